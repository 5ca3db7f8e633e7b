/*
 * Hands out Retrofit service proxies from one shared IApiService. The shared service is replaced
 * by a new RetrofitImpl whenever a call asks for a base URL other than the cached one, so calls
 * that alternate between two URLs rebuild it every time.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.net.IApiService;
import qualador.aihuishouapp.recycle.common.net.RetrofitImpl;

import android.text.TextUtils;

/**
 * 单例
 */

public class NetHelper {

    public static <T> T  createService(String url,Class<T> service){
        if(TextUtils.isEmpty(url))
            url=DubaiConfig.getBaseUrl();
        if(!isSameBaseUrl(url))
            apiService=new RetrofitImpl(url);
        return apiService.create(service);
    }


    private static volatile IApiService apiService;


    /**
     * Needs an exact string match against the text of the cached Retrofit's base URL. It is false
     * while nothing is cached, so the first call always builds a service.
     */
    private static boolean isSameBaseUrl(String url){
      return   apiService!=null
                &&apiService.getRetrofit()!=null
                &&apiService.getRetrofit().baseUrl()!=null
                &&apiService.getRetrofit().baseUrl().toString()!=null
                &&apiService.getRetrofit().baseUrl().toString().equals(url);
    }
}
