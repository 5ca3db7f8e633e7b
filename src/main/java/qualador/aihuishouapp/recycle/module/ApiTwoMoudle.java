/*
 * Dagger module that turns the Retrofit instance qualified as "two" into an ApiTwoService
 * implementation, held once per application scope.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.ApiTwoService;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class ApiTwoMoudle {
    private Context context;

    public ApiTwoMoudle(Context context) {
        this.context = context;
    }

    @ApplicationScope
    @Provides
    ApiTwoService provideApiTwoService(@Named("two") Retrofit retrofit) {
        // Retrofit builds a proxy for the interface. ApiTwoService declares no methods, so the
        // proxy exposes none.
        return retrofit.create(ApiTwoService.class);
    }
}
