/*
 * Dagger members injector that fills QueryPriceActivity's viewModel and adapter fields from two
 * Providers. injectMembers calls get on each provider on every injection, so whether instances are
 * shared depends on how the providers are scoped. The constructor's null checks run only when JVM
 * assertions are enabled. Without them, a null provider only fails later, inside injectMembers.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPriceActivity_MembersInjector implements MembersInjector<QueryPriceActivity> {
  private final Provider<QueryPriceViewModel> viewModelProvider;

  private final Provider<QueryPriceAdapter> adapterProvider;

  public QueryPriceActivity_MembersInjector(
      Provider<QueryPriceViewModel> viewModelProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QueryPriceActivity> create(
      Provider<QueryPriceViewModel> viewModelProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
    return new QueryPriceActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QueryPriceActivity instance) {
    // A null activity is rejected up front with a descriptive message, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
