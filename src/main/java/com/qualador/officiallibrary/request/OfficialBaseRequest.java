/*
 * Builds the full address of every legacy portal request from the base URL, the subclass's
 * relative path and its parameters.
 */
package com.qualador.officiallibrary.request;

import android.net.Uri;
import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;

/**
 * Base of the legacy portal requests: each names its path and parameters, and this resolves them
 * against {@link UrlConstant#OFFICIAL_API_BASE_URL}. Parameters go into the query string (a null
 * value is left out); a POST sends its {@link #getJsonRequest()} as the body.
 */
public abstract class OfficialBaseRequest extends BaseRequest {

    protected OfficialBaseRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    public String getRequestBaseUrl() {
        // Read on every call, so a reassigned base URL reaches every later request.
        return UrlConstant.OFFICIAL_API_BASE_URL;
    }

    @Override
    public String generateFinalUrl() {
        // Plain concatenation: the base ends in a slash, so a path such as product/search must not
        // start with one. A parameter ("a", "1") turns this into
        // .../app-portal/product/search?a=1, with key and value percent-encoded by
        // appendQueryParameter.
        Uri.Builder builder = Uri.parse(getRequestBaseUrl() + getRequestUrl()).buildUpon();
        for (Pair<String, String> param : getRequestParams()) {
            if (param.second != null) {
                builder.appendQueryParameter(param.first, param.second);
            }
        }
        return builder.build().toString();
    }
}
