/*
 * Dagger factory that builds the second API's Retrofit. It takes a Gson and an OkHttpClient from
 * their providers and hands both to BaseModule, and it throws NullPointerException if the module
 * returns null.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideTwoRetrofitFactory implements Factory {
    private Provider<Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private BaseModule module;

    public BaseModule_ProvideTwoRetrofitFactory(BaseModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        return provideTwoRetrofit();
    }

    public Retrofit provideTwoRetrofit() {
        // Both providers are asked on every call, Gson first and then the client.
        return Preconditions.checkNotNull(this.module.provideTwoRetrofit(this.gsonProvider.get(), this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
