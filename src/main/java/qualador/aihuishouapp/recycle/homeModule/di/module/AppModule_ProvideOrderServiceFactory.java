/*
 * Supplies an OrderService for dependency injection. get() delegates to provideOrderService(),
 * which takes a Retrofit from the provider, hands it to the module's provideOrderService, and
 * rejects a null result. The static create builds the factory from the same module and provider
 * pair.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideOrderServiceFactory
        implements Factory {
    private AppModule module;
    private Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provideOrderService();
    }

    public OrderService provideOrderService() {
        // The Retrofit provider is asked again on every call. A null from the module makes
        // checkNotNull throw a NullPointerException carrying the given message.
        return Preconditions.checkNotNull(this.module.provideOrderService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppModule_ProvideOrderServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<OrderService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideOrderServiceFactory(module, retrofitProvider);
    }
}
