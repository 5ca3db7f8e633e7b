/*
 * Exposes the module's activity as a QueryContract.View through a Factory; get returns it and
 * throws a NullPointerException with the shown message when the module's activity is null.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryPriceModule_ProvideQueryPriceViewFactory implements Factory<QueryContract.View> {
  private final QueryPriceModule module;

  public QueryPriceModule_ProvideQueryPriceViewFactory(QueryPriceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QueryContract.View get() {
    return provideQueryView();
  }

  public static Factory<QueryContract.View> create(QueryPriceModule module) {
    return new QueryPriceModule_ProvideQueryPriceViewFactory(module);
  }

  /**
   * Same object the activity factory returns, typed as the View.
   */
  public QueryContract.View provideQueryView() {
    return Preconditions.checkNotNull(module.provideQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
