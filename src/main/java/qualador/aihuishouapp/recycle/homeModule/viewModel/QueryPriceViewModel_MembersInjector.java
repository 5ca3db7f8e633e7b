/*
 * Sets a QueryPriceViewModel's queryPriceModel and view fields from Providers once the view model
 * exists. QueryPriceViewModel_Factory runs it after each construction.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPriceViewModel_MembersInjector implements MembersInjector<QueryPriceViewModel> {
  private final Provider<QueryPriceModel> queryPriceModelProvider;
  private final Provider<QueryContract.View> viewProvider;

  public QueryPriceViewModel_MembersInjector(
      Provider<QueryPriceModel> queryPriceModelProvider, Provider<QueryContract.View> viewProvider) {
      // Null providers are caught here only when assertions are enabled.
      assert queryPriceModelProvider != null;
    this.queryPriceModelProvider = queryPriceModelProvider;
      assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<QueryPriceViewModel> create(
      Provider<QueryPriceModel> queryPriceModelProvider, Provider<QueryContract.View> viewProvider) {
    return new QueryPriceViewModel_MembersInjector(queryPriceModelProvider, viewProvider);
  }

  @Override
  public void injectMembers(QueryPriceViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every call, so injecting the same view model twice replaces both
    // fields with whatever the providers return at that moment.
    instance.queryPriceModel = queryPriceModelProvider.get();
    instance.view = viewProvider.get();
  }
}
