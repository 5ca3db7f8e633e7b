/*
 * Supplies PriceSubscribeActivity's injected productService. create wraps a provider, and
 * injectMembers stores the provider's get() result in the activity's field, rejecting a null
 * activity with a NullPointerException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceSubscribeActivity_MembersInjector
    implements MembersInjector<PriceSubscribeActivity> {
  private final Provider<ProductService> productProvider;

  public PriceSubscribeActivity_MembersInjector(Provider<ProductService> productProvider) {
    assert productProvider != null;
    this.productProvider = productProvider;
  }

  public static MembersInjector<PriceSubscribeActivity> create(
      Provider<ProductService> productProvider) {
    return new PriceSubscribeActivity_MembersInjector(productProvider);
  }

  @Override
  public void injectMembers(PriceSubscribeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so the service's own scope decides whether
    // instances are shared.
    instance.productService = productProvider.get();
  }
}
