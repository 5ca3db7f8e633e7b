/*
 * Supplies a JkxService to Dagger even though the class name lacks "Jkx": each get resolves a
 * Retrofit from its Provider and passes it to DuBaiModule.provideJkxService. A null service is
 * rejected, and this class caches nothing between calls.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideServiceFactory implements Factory<JkxService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only with JVM assertions enabled; without them, nulls fail inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JkxService get() {
    // Calls provideJkxService, not a method named provideService, so renaming either side means
    // updating this call.
    return Preconditions.checkNotNull(
        module.provideJkxService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JkxService> create(DuBaiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
