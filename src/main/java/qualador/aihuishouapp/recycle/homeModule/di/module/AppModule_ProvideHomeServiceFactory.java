package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Has no constructor or create method, so both fields stay null and get would throw a
 * NullPointerException.
 */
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
}
