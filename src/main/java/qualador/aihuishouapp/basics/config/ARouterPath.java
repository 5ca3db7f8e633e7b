/*
 * Builds route strings for the app. The three public methods differ only in the bundleId number
 * (11, 17 or 5) that they pass to assembleUrl. assembleUrl prepends the fixed scheme-and-host
 * prefix unless url already starts with it, adds a non-empty query after "?", and then appends
 * bundleId. For example, buildUrl("/a") gives the prefix followed by "/a?bundleId=17".
 */
package qualador.aihuishouapp.basics.config;

import android.text.TextUtils;

public class ARouterPath {

    public static String buildUrlWithQuery(String url, String query) {
        return assembleUrl(url, "", query, 11);
    }

    public static String buildUrl(String url) {
        return assembleUrl(url, "", "", 17);
    }

    public static String buildBundleUrl(String url) {
        return assembleUrl(url, "", "", 5);
    }

    private static String assembleUrl(String url, String path, String query, int appId) {
        StringBuilder sb = new StringBuilder();
        if (!url.startsWith("ahs://amp.shop.example")) {
            sb.append("ahs://amp.shop.example");
        }
        sb.append(url);
        if (!TextUtils.isEmpty(path)) {
            sb.append(path);
        }
        if (!TextUtils.isEmpty(query)) {
            sb.append("?").append(query);
        }
        // Only url is checked for bundleId, not query. The separator is "&" once any "?" is
        // already in the built string, and "?" otherwise.
        if (!url.contains("bundleId")) {
            if (!sb.toString().contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }

            sb.append("bundleId=");
            sb.append(appId);
        }
        return sb.toString();
    }

}
