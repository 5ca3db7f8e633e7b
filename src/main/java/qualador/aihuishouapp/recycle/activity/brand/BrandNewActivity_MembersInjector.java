/*
 * Supplies a BrandNewActivity with its ProductService for Dagger, taking a fresh value from the
 * stored provider each time injectMembers runs.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandNewActivity_MembersInjector implements MembersInjector<BrandNewActivity> {
  private final Provider<ProductService> productServiceProvider;

  /**
   * This check is active only with assertions enabled. A null provider otherwise fails on the
   * first get().
   */
  public BrandNewActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<BrandNewActivity> create(
      Provider<ProductService> productServiceProvider) {
    return new BrandNewActivity_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(BrandNewActivity instance) {
    // Null instances are refused before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productService = productServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this path does not check instance for null.
   */
  public static void injectProductService(
      BrandNewActivity instance, Provider<ProductService> productServiceProvider) {
    instance.productService = productServiceProvider.get();
  }
}
