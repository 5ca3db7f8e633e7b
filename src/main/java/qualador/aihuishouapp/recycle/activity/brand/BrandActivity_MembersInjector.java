/*
 * Assigns BrandActivity.productService from a ProductService provider. injectMembers checks the
 * activity for null and throws NullPointerException first. The static injectProductService writes
 * the field without that check, so a null instance fails there on the field write itself.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<ProductService> productServiceProvider;

  public BrandActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<BrandActivity> create(Provider<ProductService> productServiceProvider) {
    return new BrandActivity_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productService = productServiceProvider.get();
  }

  /**
   * Fetches a value from the provider on each call, the same as injectMembers does.
   */
  public static void injectProductService(BrandActivity instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }
}
