/*
 * Supplies a GarageService to Dagger by resolving a Retrofit from its Provider and passing it to
 * GarageModule.provideGarageService on each get call. A null service becomes a
 * NullPointerException, and no instance is kept in this class, so reuse depends on scoping
 * elsewhere.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.GarageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GarageModule_ProvideServiceFactory implements Factory<GarageService> {
  private final GarageModule module;
  private final Provider<Retrofit> retrofitProvider;

  public GarageModule_ProvideServiceFactory(
      GarageModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when the JVM has assertions enabled; otherwise a null module or provider fails
    // inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarageService get() {
    // The call targets provideGarageService although the class is named ProvideServiceFactory;
    // both must change together.
    return Preconditions.checkNotNull(
        module.provideGarageService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GarageService> create(GarageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GarageModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
