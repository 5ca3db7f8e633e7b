/*
 * Provides a DubaiNewService to Dagger by passing the Retrofit from its Provider to
 * DuBaiModule.provideDubaiNewService on every get. The factory caches nothing, so reuse depends on
 * scoping elsewhere, and a null service raises a NullPointerException.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.DubaiNewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideDubaiNewServiceFactory
    implements Factory<DubaiNewService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideDubaiNewServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Enforced only with JVM assertions enabled; otherwise nulls are stored and break the first
    // get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DubaiNewService get() {
    // The provider is asked for Retrofit before the module runs; a null result throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDubaiNewService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DubaiNewService> create(DuBaiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideDubaiNewServiceFactory(module, retrofitProvider);
  }
}
