/*
 * Dagger members injector that sets a search result fragment's package-visible productService
 * field from a Provider. It rejects a null provider at construction and a null fragment at
 * injection, and each injectMembers call takes a fresh get() from the provider.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ProductService> productServiceProvider;

  public SearchResultFragment_MembersInjector(Provider<ProductService> productServiceProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<ProductService> productServiceProvider) {
    return new SearchResultFragment_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets the same service depends on how the provider's binding is scoped.
    instance.productService = productServiceProvider.get();
  }
}
