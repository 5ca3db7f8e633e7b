/*
 * Wraps AppModule's provideHomeService as a Factory: get fetches the Retrofit, hands it to the
 * module and returns the service, throwing a NullPointerException with the given message when the
 * module returns null. The constructor stores its arguments unchecked, so a null module or
 * provider shows up only as an exception on the first get. Caching is left to the DoubleCheck
 * wrapper in DaggerAppComponent.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideHomeServiceFactory implements Factory<HomeService> {
    private AppModule appModule;

    private Provider<Retrofit> retrofitProvider;

    @Override
    public HomeService get() {
        return provideHomeService();
    }

    public HomeService provideHomeService() {
        return Preconditions.checkNotNull(appModule.provideHomeService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppModule_ProvideHomeServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.appModule = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<HomeService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideHomeServiceFactory(module, retrofitProvider);
    }
}
