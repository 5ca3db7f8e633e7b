package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Adapts AppModule's provideProductService to a Factory: each get reads the current Retrofit,
 * hands it to the module and returns the service, rejecting a null result with a
 * NullPointerException.
 */
public final class AppModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final AppModule appModule;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideProductServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.appModule = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService();
  }

  public static Factory<ProductService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  /**
   * Runs again on every get, so without the outer DoubleCheck each call would invoke the module
   * method anew with the Retrofit the provider returns.
   */
  public ProductService provideProductService() {
    return Preconditions.checkNotNull(
        appModule.provideProductService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
