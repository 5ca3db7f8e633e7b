/*
 * Supplies the network stack through Dagger: one Gson, an unqualified OkHttpClient and clients
 * named "dubai", "dubaiNew", "garage" and "two", each with a Retrofit built on it. Every client
 * comes from buildClient and every Retrofit from buildRetrofit, so all share the same timeouts,
 * interceptors, DNS and converters and differ only in base URL. The dubai Retrofits use
 * DubaiConfig, garage uses GarageUrlConfig and "two" uses AppUrlConstant.OFFICIAL_API_BASE_URL.
 * The static builders are public, so code outside the graph can build an equal client or Retrofit.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.AppConst;
import qualador.aihuishouapp.HeaderInterceptor;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.GarageUrlConfig;
import qualador.aihuishouapp.recycle.request.AppUrlConstant;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import com.qualador.commonlibrary.utils.BaseUtil;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Gson and one OkHttpClient and Retrofit per backend: the dubai gateway (two
 * pairs), the garage update service and the legacy portal ("two").
 */
@dagger.Module
public class BaseModule {

    /**
     * Seconds, applied alike to the connect, read and write timeouts.
     */
    private static final long TIME_OUT = 30;

    @Singleton
    @Provides
    Gson provideGson() {
        return buildGson();
    }

    /**
     * Dates are read and written as text with a numeric time zone offset such as +0800, and null
     * fields are written out as JSON null instead of being skipped.
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        return buildClient();
    }

    @Singleton
    @Provides
    @Named
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return buildRetrofit(DubaiConfig.getBaseUrl(), gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("dubai")
    OkHttpClient provideDuBaiClient() {
        // Each named client is a separate instance from buildClient, so each keeps its own
        // connection pool and dispatcher.
        return buildClient();
    }

    @Singleton
    @Provides
    @Named("dubaiNew")
    OkHttpClient provideDubaiNewClient() {
        return buildClient();
    }

    @Singleton
    @Provides
    @Named("garage")
    OkHttpClient provideGarageClient() {
        return buildClient();
    }

    @Singleton
    @Provides
    @Named("two")
    OkHttpClient provideTwoClient() {
        return buildClient();
    }

    @Singleton
    @Provides
    @Named
    Retrofit provideDuBaiRetrofit(Gson gson, @Named("dubai") OkHttpClient okHttpClient) {
        return buildRetrofit(DubaiConfig.getBaseUrl(), gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("dubaiNew")
    Retrofit provideDuBaiNewRetrofit(Gson gson, @Named("dubaiNew") OkHttpClient okHttpClient) {
        return buildRetrofit(DubaiConfig.getBaseUrl(), gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("garage")
    Retrofit provideGarageRetrofit(Gson gson, @Named("garage") OkHttpClient okHttpClient) {
        return buildRetrofit(GarageUrlConfig.INSTANCE.getBaseUrl(), gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("two")
    Retrofit provideTwoRetrofit(Gson gson, @Named("two") OkHttpClient okHttpClient) {
        // Uses a fixed constant as base URL, unlike the others, which ask a config object.
        return buildRetrofit(AppUrlConstant.OFFICIAL_API_BASE_URL, gson, okHttpClient);
    }

    /**
     * The header interceptor signs first, so the logging interceptor shows the signed request.
     */
    public static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(AppConst.appId))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(BaseUtil.isApkInDebug()
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .dns(new HttpDns())
                .build();
    }

    /**
     * Retrofit throws IllegalArgumentException unless the base URL ends with "/"; responses are
     * parsed with the given Gson, and service methods can return RxJava 2 types.
     */
    public static Retrofit buildRetrofit(String baseUrl, Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
