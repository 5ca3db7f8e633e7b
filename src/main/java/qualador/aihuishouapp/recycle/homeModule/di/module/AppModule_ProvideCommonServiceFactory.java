/*
 * Turns AppModule's provideCommonService into a Factory: each get reads the Retrofit from its
 * provider, passes it to the module and returns the result, and throws a NullPointerException with
 * the given message if the module returns null. It caches nothing itself; DaggerAppComponent wraps
 * it in DoubleCheck so one instance is shared.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final AppModule appModule;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCommonServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.appModule = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideCommonService();
  }

  public static Factory<CommonService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public CommonService provideCommonService() {
    return Preconditions.checkNotNull(
        appModule.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
