/*
 * Builds one Retrofit instance for a given base URL, with Gson conversion and RxJava2 call
 * adapters, and serves service proxies from it. The OkHttp client behind it is created on first
 * use and carries request signing, body logging in debug builds only, and the HttpDns resolver.
 */
package qualador.aihuishouapp.recycle.common.net;

import qualador.aihuishouapp.recycle.module.HttpDns;
import qualador.aihuishouapp.recycle.utils.SignRequestUtils;
import qualador.aihuishouapp.recycle.utils.http.HttpsUtil;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitImpl implements IApiService {

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    public RetrofitImpl(String baseUrl) {
        // Dates follow an ISO-style pattern with a numeric zone offset such as +0800.
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        Gson gson =
                new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                        .serializeNulls()
                        .create();
        // The client comes from getOkHttpClient, so the signing and logging interceptors apply to
        // every call this Retrofit makes.
        retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    private OkHttpClient getOkHttpClient() {
        // The field is checked again inside the class-wide lock so that one instance builds its
        // client only once. Because the field belongs to the instance, every new RetrofitImpl
        // still builds its own client.
        if (okHttpClient == null) {
            synchronized (RetrofitImpl.class) {
                if (okHttpClient == null) {
                    okHttpClient = buildClient();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * With no certificates passed, the socket factory is built from an empty array; signing runs
     * before logging, so logged requests show the signed form. Logging is only enabled in
     * debuggable builds.
     */
    private OkHttpClient buildClient(InputStream... certificates) {
        SSLSocketFactory sslSocketFactory =
                HttpsUtil.getSslSocketFactory(certificates, null, null);
        // Connect and read timeouts are 30 seconds each.
        okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).addInterceptor(
                        chain -> chain.proceed(SignRequestUtils.signRequest(chain.request())))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(BaseUtil.isApkInDebug()
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .dns(new HttpDns()).build();
        return okHttpClient;
    }

}
