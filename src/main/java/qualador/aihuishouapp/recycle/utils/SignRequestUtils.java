/*
 * Returns a copy of an OkHttp request that carries the signing headers, leaving the original
 * request unchanged. The one-argument form supplies the app's id and secret and a fresh random
 * request id on every call.
 */
package qualador.aihuishouapp.recycle.utils;

import java.util.UUID;

import okhttp3.Request;
import qualador.aihuishouapp.AppConst;
import qualador.aihuishouapp.basics.utils.Md5Utils;

/**
 * Signs a request to the server the way HeaderInterceptor does: the app id, the time, the signature
 * md5(time + secret), the request id and the user's token as headers.
 */
public class SignRequestUtils {

    private SignRequestUtils() {
    }

    /** Signs with the app's own id and secret. */
    public static Request signRequest(Request request) {
        return signRequest(request, AppConst.appId, AppConst.appSecret, UUID.randomUUID().toString());
    }

    public static Request signRequest(Request request, String appId, String appSecret, String requestId) {
        // The time is read once so the Ahs-Timestamp header and the signature use the same
        // seconds. timestamp + appSecret joins them as text, so 42 and "k" sign "42k".
        long timestamp = System.currentTimeMillis() / 1000;
        return request.newBuilder()
                .header("Ahs-App-Id", appId)
                .header("Ahs-Timestamp", String.valueOf(timestamp))
                .header("Ahs-Sign", Md5Utils.md5(timestamp + appSecret).toLowerCase())
                .header("Ahs-Request-Id", requestId)
                .header("Ahs-Token", UserUtils.getToken())
                .build();
    }
}
