/*
 * Creates a new QueryPriceViewModel on every get(), passing the constructor a QueryPriceActivity
 * and a QueryPriceAdapter from their providers. It then runs the members injector to set the
 * queryPriceModel and view fields. Because those fields are set only after the constructor
 * returns, the constructor cannot rely on them.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QueryPriceViewModel_Factory implements Factory<QueryPriceViewModel> {
  private final MembersInjector<QueryPriceViewModel> membersInjector;
  private final Provider<QueryPriceActivity> activityProvider;
  private final Provider<QueryPriceAdapter> adapterProvider;

  public QueryPriceViewModel_Factory(
      MembersInjector<QueryPriceViewModel> membersInjector, 
      Provider<QueryPriceActivity> activityProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
      assert membersInjector != null;
    this.membersInjector = membersInjector;
      assert activityProvider != null;
    this.activityProvider = activityProvider;
      assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public QueryPriceViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is asked before the adapter
    // provider; MembersInjectors.injectMembers returns the same instance once injection is done.
    return MembersInjectors.injectMembers(
        membersInjector, new QueryPriceViewModel(activityProvider.get(), adapterProvider.get()));
  }

  public static Factory<QueryPriceViewModel> create(
      MembersInjector<QueryPriceViewModel> membersInjector, 
      Provider<QueryPriceActivity> activityProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
    return new QueryPriceViewModel_Factory(membersInjector, activityProvider, adapterProvider);
  }
}
