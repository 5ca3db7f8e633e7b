/*
 * Factory for the dubai Retrofit. It holds the module and the providers of its two inputs. Each
 * get() asks both providers and passes the results to provideDuBaiRetrofit. A null from the module
 * ends in a NullPointerException with the message shown.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideDuBaiRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseModule_ProvideDuBaiRetrofitFactory(BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is requested before the client, in argument order, and each call fetches both again.
    return Preconditions.checkNotNull(
        module.provideDuBaiRetrofit(gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Same result as the constructor, typed as the Factory interface.
    return new BaseModule_ProvideDuBaiRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
