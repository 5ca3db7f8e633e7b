/*
 * Supplies a DubaiCommonService to Dagger through DuBaiModule.provideDubaiCommonService, using a
 * Retrofit pulled fresh from its Provider each time get runs. The result must be non-null, and any
 * single-instance behaviour comes from scoping outside this class because nothing is stored here.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.DubaiCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuBaiModule_ProvideDubaiCommonServiceFactory
    implements Factory<DubaiCommonService> {
  private final DuBaiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DuBaiModule_ProvideDubaiCommonServiceFactory(
      DuBaiModule module, Provider<Retrofit> retrofitProvider) {
    // Active only with assertions enabled; without them, a null module or provider fails later
    // inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DubaiCommonService get() {
    // Resolves Retrofit first, then asks the module to build the service; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDubaiCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DubaiCommonService> create(DuBaiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DuBaiModule_ProvideDubaiCommonServiceFactory(module, retrofitProvider);
  }
}
