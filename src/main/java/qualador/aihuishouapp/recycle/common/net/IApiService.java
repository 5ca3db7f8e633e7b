/*
 * Contract for building Retrofit service proxies and for exposing the Retrofit instance behind
 * them.
 */
package qualador.aihuishouapp.recycle.common.net;

import retrofit2.Retrofit;

public interface IApiService {

    <T> T create(Class<T> clazz);

    Retrofit getRetrofit();
}
