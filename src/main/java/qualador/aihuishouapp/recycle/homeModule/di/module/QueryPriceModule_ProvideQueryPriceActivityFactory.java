/*
 * Adapts the module's provideQueryPriceActivity to a Factory: each get returns the activity the
 * module stores, and throws a NullPointerException with the shown message if it is null, for
 * example when the module was built with a null activity.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryPriceModule_ProvideQueryPriceActivityFactory implements Factory<QueryPriceActivity> {
  private final QueryPriceModule module;

  public QueryPriceModule_ProvideQueryPriceActivityFactory(QueryPriceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QueryPriceActivity get() {
    return provideQueryPriceActivity();
  }

  public static Factory<QueryPriceActivity> create(QueryPriceModule module) {
    return new QueryPriceModule_ProvideQueryPriceActivityFactory(module);
  }

  public QueryPriceActivity provideQueryPriceActivity() {
    return Preconditions.checkNotNull(
        module.provideQueryPriceActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
