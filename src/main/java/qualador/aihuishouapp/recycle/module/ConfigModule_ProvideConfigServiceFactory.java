/*
 * Hands Dagger a ConfigService built by ConfigModule.provideConfigService from a Retrofit that is
 * pulled from its Provider each time get is called. The result must be non-null, and any
 * single-instance behaviour comes from scoping outside this class, since nothing is cached here.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ConfigModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideConfigServiceFactory(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    // Runs only with assertions enabled; without them, nulls pass through the constructor and fail
    // inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    // retrofitProvider.get runs before the module method, so an error resolving Retrofit stops the
    // call before any service is made.
    return Preconditions.checkNotNull(
        module.provideConfigService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigService> create(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }
}
