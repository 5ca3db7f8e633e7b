/*
 * Assembles a Retrofit for Dagger from a Gson and an OkHttpClient, each pulled from its Provider,
 * through BaseModule.provideGarageRetrofit. Dependencies are resolved anew on each get, so whether
 * the same client or converter is reused depends on the providers given to the constructor or to
 * create.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideGarageRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseModule_ProvideGarageRetrofitFactory(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These checks fire only with JVM assertions enabled; otherwise nulls are stored and break the
    // first get call.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated in order, Gson first and then OkHttpClient, before the module
    // builds the Retrofit; a null result throws with the message below.
    return Preconditions.checkNotNull(
        module.provideGarageRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseModule_ProvideGarageRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
