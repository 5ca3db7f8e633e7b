/*
 * Dagger factory that supplies a JkxService. Each get call runs the module's createJkxService with
 * the Retrofit instance taken from the provider at that moment. The factory stores no result, so
 * repeated calls build again unless a scoped wrapper caches them.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideDuBaiServiceFactory implements Factory<JkxService> {
  private AppModule module;
  private Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDuBaiServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JkxService get() {
    return provideDuBaiService();
  }

  public JkxService provideDuBaiService() {
    // A null result throws immediately with the given message, because the provider method is not
    // declared nullable.
    return Preconditions.checkNotNull(
        module.createJkxService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    public static Factory<JkxService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideDuBaiServiceFactory(module, retrofitProvider);
    }
}
