/*
 * Fills the four service fields of a RecycleNewCartViewModel from four Providers. create builds
 * the injector. injectMembers calls get() on each provider at the time of injection and assigns
 * the cart, product, common and jkx services in that order. Whether repeated injections share
 * instances depends only on what each provider returns. A null target fails at once with a
 * NullPointerException, before any provider is consulted.
 */
package qualador.aihuishouapp.recycle.cartModule.viewModel;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleNewCartViewModel_MembersInjector
    implements MembersInjector<RecycleNewCartViewModel> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<JkxService> jkxServiceProvider;

  public RecycleNewCartViewModel_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<JkxService> jkxServiceProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at its get() call inside injectMembers.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<RecycleNewCartViewModel> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<JkxService> jkxServiceProvider) {
    return new RecycleNewCartViewModel_MembersInjector(
        cartServiceProvider, productServiceProvider, commonServiceProvider, jkxServiceProvider);
  }

  /**
   * Assigns the fields directly, so they must be visible to this package and not private. Each
   * call fetches fresh values from the providers and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(RecycleNewCartViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartService = cartServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.jkxService = jkxServiceProvider.get();
  }
}
