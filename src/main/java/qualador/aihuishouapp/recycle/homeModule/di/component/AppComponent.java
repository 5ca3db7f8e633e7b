package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent
{
    /**
     * Each call builds a new activity-scoped subcomponent that shares this component's singleton
     * services.
     */
    QueryPriceComponent createQueryPriceComponent(QueryPriceModule module);
}
