/*
 * Builds a fresh QueryPriceModel on each get(). It asks activityProvider for the activity, calls
 * the constructor with it, then hands the instance to the members injector to fill its service
 * fields and returns that same instance.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QueryPriceModel_Factory implements Factory<QueryPriceModel> {
  private final MembersInjector<QueryPriceModel> membersInjector;
  private final Provider<QueryPriceActivity> activityProvider;

  public QueryPriceModel_Factory(
      MembersInjector<QueryPriceModel> membersInjector, Provider<QueryPriceActivity> activityProvider) {
      // Assertions run only when enabled, so these null checks may not run at all.
      assert membersInjector != null;
    this.membersInjector = membersInjector;
      assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public QueryPriceModel get() {
    return MembersInjectors.injectMembers(membersInjector, new QueryPriceModel(activityProvider.get()));
  }

  public static Factory<QueryPriceModel> create(
      MembersInjector<QueryPriceModel> membersInjector, Provider<QueryPriceActivity> activityProvider) {
    return new QueryPriceModel_Factory(membersInjector, activityProvider);
  }
}
