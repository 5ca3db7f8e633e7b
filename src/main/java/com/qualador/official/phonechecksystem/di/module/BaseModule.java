/*
 * Declares three separate networking stacks for one component. Each is a Retrofit over its own
 * OkHttpClient, and all three share one Gson. All of them are built by the app module's static
 * helpers. The unqualified pair serves the self-check service; the official and dubai pairs are
 * picked by @Named at the point of injection.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.common.DubaiConfig;

import com.qualador.official.phonechecksystem.config.UrlConfig;
import com.qualador.officiallibrary.request.UrlConstant;
import com.google.gson.Gson;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The self-check's network graph: one client and Retrofit each for the self-check service, the
 * legacy portal ("official") and the dubai gateway, built like the app's own in
 * {@link qualador.aihuishouapp.recycle.module.BaseModule}.
 */
@dagger.Module
public class BaseModule {

    @Singleton
    @Provides
    Gson provideGson() {
        return qualador.aihuishouapp.recycle.module.BaseModule.buildGson();
    }

    @Singleton
    @Provides
    OkHttpClient providePhoneCheckClient() {
        return qualador.aihuishouapp.recycle.module.BaseModule.buildClient();
    }

    @Singleton
    @Provides
    Retrofit providePhoneCheckRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The client parameter has no qualifier, so this Retrofit receives the self-check client
        // and not a named one.
        return qualador.aihuishouapp.recycle.module.BaseModule.buildRetrofit(UrlConfig.baseUrl, gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("official")
    OkHttpClient provideOfficialClient() {
        return qualador.aihuishouapp.recycle.module.BaseModule.buildClient();
    }

    @Singleton
    @Provides
    @Named("official")
    Retrofit provideOfficialRetrofit(Gson gson, @Named("official") OkHttpClient okHttpClient) {
        return qualador.aihuishouapp.recycle.module.BaseModule.buildRetrofit(UrlConstant.OFFICIAL_API_BASE_URL, gson, okHttpClient);
    }

    @Singleton
    @Provides
    @Named("dubai")
    OkHttpClient provideDuBaiClient() {
        return qualador.aihuishouapp.recycle.module.BaseModule.buildClient();
    }

    @Singleton
    @Provides
    @Named("dubai")
    Retrofit provideDuBaiRetrofit(Gson gson, @Named("dubai") OkHttpClient okHttpClient) {
        // The base URL is read from DubaiConfig when this binding is first created, and the
        // singleton keeps that Retrofit from then on.
        return qualador.aihuishouapp.recycle.module.BaseModule.buildRetrofit(DubaiConfig.getBaseUrl(), gson, okHttpClient);
    }
}
