/*
 * Builds a Retrofit through the module's provideRetrofit, feeding it a Gson and an OkHttpClient
 * drawn from two providers at the moment of each get. The factory holds only the module and the
 * two providers. Which Gson and client arrive, and whether they are shared, depends on those
 * providers. The static create is the usual way in.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;
  /**
   * Asked before okHttpClientProvider on each get, because Java evaluates the arguments of
   * provideRetrofit left to right.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Null arguments are caught only when assertions are on; otherwise the first get throws.
   */
  public BaseModule_ProvideRetrofitFactory(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves gson and client providers on each get and rejects a null Retrofit from
    // provideRetrofit.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a fresh factory; caching, if any, is left to whoever wraps it.
   */
  public static Factory<Retrofit> create(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
