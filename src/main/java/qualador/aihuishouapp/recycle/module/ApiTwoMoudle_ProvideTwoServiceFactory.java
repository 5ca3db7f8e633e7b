/*
 * Dagger factory that supplies ApiTwoService. On each get call it fetches a Retrofit from its
 * provider and passes it to the module's provider method, with no caching of its own.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.ApiTwoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiTwoMoudle_ProvideTwoServiceFactory implements Factory {
    private ApiTwoMoudle module;
    private Provider<Retrofit> retrofitProvider;

    public ApiTwoMoudle_ProvideTwoServiceFactory(ApiTwoMoudle module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideTwoService();
    }

    public ApiTwoService provideTwoService() {
        // Preconditions.checkNotNull turns a null result from the module into a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(this.module.provideApiTwoService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
