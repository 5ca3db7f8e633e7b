/*
 * Builds one Retrofit instance for a base URL and hands out API interfaces from it. Construction
 * first creates a Gson converter that writes null fields and parses dates with a numeric zone
 * offset. It then builds the OkHttp client. Finally it assembles Retrofit with Gson conversion and
 * an RxJava 2 call adapter, so service methods may return RxJava types.
 */
package com.welsafen.aihuishouapp.basics.net

import com.google.gson.GsonBuilder
import android.content.pm.ApplicationInfo
import com.welsafen.aihuishouapp.BasicsApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitManager(val application: BasicsApplication, baseUrl: String) : IApiService {
    private lateinit var mOkHttpClient: OkHttpClient
    private var mRetrofit: Retrofit
    private val READ_TIME_OUT: Long = 30
    private val WRITE_TIME_OUT: Long = 30
    private val CONNECT_TIME_OUT: Long = 30

    init {
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create()
        // Must run before the builder below, since getOkHttpClient reads the lateinit client and
        // would throw if it were unset.
        initOkHttpClient()
        mRetrofit = Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        return mOkHttpClient
    }

    /**
     * Stores the client in mOkHttpClient as well as returning it, because the init block reads the
     * stored copy. A null header interceptor from the application aborts construction with a
     * NullPointerException.
     */
    private fun initOkHttpClient(): OkHttpClient {
        // Every timeout is 30 seconds. The header interceptor runs before the logging one, so the
        // logs show the added headers. Logging is only enabled in debuggable builds.
        val client = OkHttpClient.Builder()
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(application.getHeaderInterceptor()!!)
                .addInterceptor(HttpLoggingInterceptor().setLevel(
                        if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
                        else HttpLoggingInterceptor.Level.NONE))
                .build()
        mOkHttpClient = client
        return client
    }


    /**
     * Each call asks Retrofit for an implementation of the annotated interface, backed by this
     * manager's client and converters.
     */
    override fun <T> getApiService(service: Class<T>): T {
        return mRetrofit.create(service)
    }

    override fun provideRetrofit(): Retrofit {
        return mRetrofit
    }
}
