/*
 * Gives Dagger an AuthService by resolving a Retrofit from its Provider and passing it to
 * DuBaiModule.provideAuthService on every get. A null service is rejected with a
 * NullPointerException, and no instance is cached in this class.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideAuthServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when the JVM has assertions enabled; otherwise nulls reach get and fail there.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // The Retrofit is obtained before the module is called, and a null result throws with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAuthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(DuBaiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }
}
