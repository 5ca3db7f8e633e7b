/*
 * Dagger factory that supplies a CartService. Each get call asks the module's createCartService to
 * build one from the current Retrofit provider value. The factory caches nothing, so any reuse of
 * a single instance must come from the scope of the binding that wraps it.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCartServiceFactory implements Factory<CartService> {
  private AppModule module;
  private Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCartServiceFactory(
      AppModule appModule, Provider<Retrofit> retrofitProvider) {
    this.module = appModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return provideCartService();
  }

  public CartService provideCartService() {
    // A null result from the module throws at once with the given message, because the provider
    // method is not marked nullable.
    return Preconditions.checkNotNull(
        module.createCartService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    public static Factory<CartService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideCartServiceFactory(module, retrofitProvider);
    }
}
