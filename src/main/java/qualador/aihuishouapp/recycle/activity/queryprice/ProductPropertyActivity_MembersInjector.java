/*
 * Dagger members injector for ProductPropertyActivity. It keeps one provider per service, and on
 * each injectMembers call it writes a freshly requested value from each provider into the
 * activity's fields. Instances come from the constructor or from the static create factory, which
 * takes the providers in the same order.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the property page's cart, product and common service fields from their providers.
 */
public final class ProductPropertyActivity_MembersInjector implements MembersInjector<ProductPropertyActivity> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ProductPropertyActivity_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider fails later,
    // at its get call.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<ProductPropertyActivity> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ProductPropertyActivity_MembersInjector(
        cartServiceProvider, productServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ProductPropertyActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens once per injection, so whether activities share a service follows the
    // providers' scoping.
    instance.cartService = cartServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
