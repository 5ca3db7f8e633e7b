/*
 * Dagger members injector that fills all four injected service fields of an existing
 * ProductRecycleModel from separate providers. ProductRecycleModel's constructor depends on this
 * step having run through the API component's inject call before its query methods are used. The
 * constructor asserts check the providers only when Java assertions are enabled. injectMembers
 * rejects a null target with a NullPointerException before assigning anything.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRecycleModel_MembersInjector
    implements MembersInjector<ProductRecycleModel> {
  private final Provider<DubaiNewService> dubaiNewServiceProvider;

  private final Provider<JkxService> jkxServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ProductRecycleModel_MembersInjector(
      Provider<DubaiNewService> dubaiNewServiceProvider,
      Provider<JkxService> jkxServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    assert dubaiNewServiceProvider != null;
    this.dubaiNewServiceProvider = dubaiNewServiceProvider;
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ProductRecycleModel> create(
      Provider<DubaiNewService> dubaiNewServiceProvider,
      Provider<JkxService> jkxServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new ProductRecycleModel_MembersInjector(
        dubaiNewServiceProvider, jkxServiceProvider, cartServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(ProductRecycleModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order, each from a fresh provider call. If a later provider throws,
    // the earlier fields stay set and the remaining ones stay null.
    instance.dubaiNewService = dubaiNewServiceProvider.get();
    instance.jkxService = jkxServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.configService = configServiceProvider.get();
  }
}
