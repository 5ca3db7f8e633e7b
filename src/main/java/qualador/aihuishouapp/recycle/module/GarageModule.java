/*
 * Dagger module that turns an injected Retrofit into a GarageService implementation, kept once per
 * component by ApplicationScope.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.GarageService;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class GarageModule {
    private Context context;

    public GarageModule(Context context) {
        // Stored at construction but not read by the provider method below.
        this.context = context;
    }

    @ApplicationScope
    @Provides
    GarageService provideGarageService(@Named Retrofit retrofit) {
        // Retrofit.create builds a proxy that maps GarageService's annotated methods onto HTTP
        // calls.
        return retrofit.create(GarageService.class);
    }
}
