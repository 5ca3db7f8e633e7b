/*
 * Child graph that injects one QueryPriceActivity; its ActivityScope bindings are kept once per
 * component instance.
 */
package qualador.aihuishouapp.recycle.homeModule.di.component;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.di.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface QueryPriceComponent {
    void inject(QueryPriceActivity view);
}
