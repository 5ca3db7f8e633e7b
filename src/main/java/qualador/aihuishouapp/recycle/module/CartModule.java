/*
 * Dagger module that turns a Retrofit instance into a CartService implementation, scoped by
 * ApplicationScope.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.CartService;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class CartModule {

    private Context context;

    public CartModule(Context context) {
        this.context = context;
    }

    /**
     * Under ApplicationScope the component keeps one CartService for its lifetime instead of
     * calling this method per injection.
     */
    @ApplicationScope
    @Provides
    CartService provideCartService(@Named Retrofit retrofit){
        // Retrofit.create builds a dynamic proxy implementing the CartService interface from its
        // annotated methods.
        return retrofit.create(CartService.class);
    }

}
