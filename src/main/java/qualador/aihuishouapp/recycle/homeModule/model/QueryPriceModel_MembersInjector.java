/*
 * Assigns a QueryPriceModel's four service fields from their Providers after the model has been
 * constructed. QueryPriceModel_Factory calls it for every new instance, and create builds it from
 * the same four providers in constructor order.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPriceModel_MembersInjector implements MembersInjector<QueryPriceModel> {
  private final Provider<CartService> cartServiceProvider;
  private final Provider<CommonService> commonServiceProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<JkxService> jkxServiceProvider;

  public QueryPriceModel_MembersInjector(Provider<CartService> cartServiceProvider, Provider<CommonService> commonServiceProvider, Provider<ProductService> productServiceProvider,
                                         Provider<JkxService> jkxServiceProvider) {
    // Each provider must be non-null, but the assert checks this only when assertions are enabled;
    // otherwise a null shows up as a NullPointerException during injection.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  /**
   * Static entry point that simply forwards to the constructor, keeping the cart, common, product,
   * jkx argument order.
   */
  public static MembersInjector<QueryPriceModel> create(Provider<CartService> cartServiceProvider, Provider<CommonService> commonServiceProvider,
                                                        Provider<ProductService> productServiceProvider, Provider<JkxService> jkxServiceProvider) {
    return new QueryPriceModel_MembersInjector(cartServiceProvider, commonServiceProvider, productServiceProvider,jkxServiceProvider);
  }

  @Override
  public void injectMembers(QueryPriceModel instance) {
    // A null instance fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, in this order; whether repeated calls hand back the
    // same service object depends on the provider's binding, not on this class.
    instance.cartService = cartServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.jkxService = jkxServiceProvider.get();

  }
}
