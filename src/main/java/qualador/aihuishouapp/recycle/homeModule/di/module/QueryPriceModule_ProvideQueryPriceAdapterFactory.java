/*
 * Adapts the module's adapter method to a Factory: each get first asks activityProvider for the
 * activity, then has the module build a QueryPriceAdapter around it, and throws a
 * NullPointerException if the result is null. Since the module method uses new, this factory alone
 * would give a new adapter on every get; the DoubleCheck in QueryPriceComponentImpl keeps it to
 * one.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryPriceModule_ProvideQueryPriceAdapterFactory implements Factory<QueryPriceAdapter> {
  private final QueryPriceModule module;

  private final Provider<QueryPriceActivity> activityProvider;

  public QueryPriceModule_ProvideQueryPriceAdapterFactory(
      QueryPriceModule module, Provider<QueryPriceActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public QueryPriceAdapter get() {
    return provideQueryPriceAdapter();
  }

  public static Factory<QueryPriceAdapter> create(
      QueryPriceModule module, Provider<QueryPriceActivity> activityProvider) {
    return new QueryPriceModule_ProvideQueryPriceAdapterFactory(module, activityProvider);
  }

  public QueryPriceAdapter provideQueryPriceAdapter() {
    return Preconditions.checkNotNull(
        module.provideQueryPriceAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
