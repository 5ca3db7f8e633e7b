/*
 * Dagger factory that supplies a UserService. Each get call passes the current Retrofit provider
 * value to the module's createUserService. The factory keeps no cached instance, so sharing one
 * service depends on the scope applied where the factory is used.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private AppModule module;
  private Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserServiceFactory(
      AppModule appModule, Provider<Retrofit> retrofitProvider) {
    this.module = appModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService();
  }

  public UserService provideUserService() {
    // A null result from the module throws right away with the given message, because the method
    // is not marked nullable.
    return Preconditions.checkNotNull(
        module.createUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    public static Factory<UserService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideUserServiceFactory(module, retrofitProvider);
    }
}
