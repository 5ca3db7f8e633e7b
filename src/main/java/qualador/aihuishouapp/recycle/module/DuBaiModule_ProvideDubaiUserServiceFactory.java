/*
 * Hands Dagger a DubaiUserService built by DuBaiModule.provideDubaiUserService from a Retrofit
 * resolved through its Provider on each get. A null service is turned into a NullPointerException,
 * and the factory keeps no instance itself, so single-instance behaviour comes from scoping
 * outside it.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.DubaiUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideDubaiUserServiceFactory
    implements Factory<DubaiUserService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideDubaiUserServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Runs only with assertions enabled; otherwise a null argument surfaces when get dereferences
    // it.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DubaiUserService get() {
    // Retrofit is resolved before the module call; the checkNotNull wrapper rejects a null service
    // with this message.
    return Preconditions.checkNotNull(
        module.provideDubaiUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DubaiUserService> create(DuBaiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideDubaiUserServiceFactory(module, retrofitProvider);
  }
}
