/*
 * Builds a Retrofit instance for Dagger by handing a Gson and an OkHttpClient, each pulled from
 * its own Provider, to BaseModule.provideDuBaiNewRetrofit. The static create method and the
 * constructor hold the same three collaborators, and get resolves both dependencies again on every
 * call, so any sharing of instances comes from the providers passed in.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideDuBaiNewRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseModule_ProvideDuBaiNewRetrofitFactory(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only when the JVM has assertions enabled; without that, a null argument is
    // stored and surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Gson provider is asked before the
    // OkHttpClient provider; a failure in the first means the second is never called.
    return Preconditions.checkNotNull(
        module.provideDuBaiNewRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseModule_ProvideDuBaiNewRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
