/*
 * Builds a CartService on construction: an OkHttp client with 10-second connect, read and write
 * timeouts signs each request, then logs it, and resolves hosts through HttpDns. Gson converts
 * bodies and RxJava2 adapts the calls. The signing inputs are instance fields shared by every
 * request.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.module.HttpDns;
import qualador.aihuishouapp.recycle.service.CartService;

import com.qualador.officiallibrary.request.UrlConstant;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import com.qualador.commonlibrary.utils.BaseUtil;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {

  String appId = "YOUR_APP_ID";
  String appSecret = "YOUR_APP_SECRET";
  /**
   * Created once per instance, so every request from one HttpUtil is signed with the same request
   * id.
   */
  String requestId = UUID.randomUUID().toString();

  CartService cartService;

  public HttpUtil() {
    // The client and service are built once here and reused for all calls.
    cartService = provideRetrofit(provideGson(),provideClient()).create(CartService.class);
  }

  public OkHttpClient provideClient() {
    return  new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(chain -> signAndProceed(chain))
        .addInterceptor(new HttpLoggingInterceptor().setLevel(BaseUtil.isApkInDebug()
            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
        .dns(new HttpDns())
        .build();
  }

  // Signs every outgoing request before passing it on
  Response signAndProceed(Interceptor.Chain chain) throws IOException {
    return chain.proceed(SignRequestUtils.signRequest(chain.request(), appId, appSecret, requestId));
  }

  public Gson provideGson() {
    return  new GsonBuilder()
          .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
          .create();
  }

  public Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(UrlConstant.OFFICIAL_API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
  }

}
