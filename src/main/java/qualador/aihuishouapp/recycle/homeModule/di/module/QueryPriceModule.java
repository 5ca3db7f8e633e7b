/*
 * Binds one QueryPriceActivity, given at construction, both as itself and as QueryContract.View,
 * and builds a QueryPriceAdapter around it. Every binding is ActivityScope, so within one
 * QueryPriceComponent every request gets the same activity and a single adapter.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class QueryPriceModule {

    private QueryPriceActivity activity;

    public QueryPriceModule(QueryPriceActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    QueryPriceActivity provideQueryPriceActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    QueryContract.View provideQueryView() {
        return activity;
    }

    @ActivityScope
    @Provides
    QueryPriceAdapter provideQueryPriceAdapter(QueryPriceActivity activity) {
        return new QueryPriceAdapter(activity);
    }

}
