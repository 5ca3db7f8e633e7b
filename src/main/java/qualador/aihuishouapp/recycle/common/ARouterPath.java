/*
 * Builds in-app route URLs. Every public overload delegates to the private buildUrl: the plain
 * ones pass bundleId 17 and the buildBundleUrl ones pass 5. That method adds the fixed scheme and
 * host when the path lacks them, then appends subPath, the query and a bundleId parameter.
 */
package qualador.aihuishouapp.recycle.common;

import android.text.TextUtils;

public class ARouterPath {
    public static String buildUrl(String url) {
        return buildUrl(url, "", "", 17);
    }

    public static String buildUrl(String path, String subPath) {
        return buildUrl(path, subPath, "", 17);
    }

    public static String buildUrl(String path, String subPath, String query) {
        return buildUrl(path, subPath, query, 17);
    }

    public static String buildBundleUrl(String path) {
        return buildUrl(path, "", "", 5);
    }

    public static String buildBundleUrl(String path, String subPath, String query) {
        return buildUrl(path, subPath, query, 5);
    }

    // 拼接完整路由地址，路径里没有 bundleId 时追加该参数
    private static String buildUrl(String path, String subPath, String query, int bundleId) {
        StringBuilder builder = new StringBuilder();
        if (!path.startsWith("ahs://amp.recycle.example")) {
            builder.append("ahs://amp.recycle.example");
        }
        builder.append(path);
        if (!TextUtils.isEmpty(subPath)) {
            builder.append(subPath);
        }
        if (!TextUtils.isEmpty(query)) {
            builder.append("?").append(query);
        }
        if (!path.contains("bundleId")) {
            if (!builder.toString().contains("?")) {
                builder.append("?");
            } else {
                builder.append("&");
            }
            builder.append("bundleId").append("=").append(bundleId);
        }
        return builder.toString();
    }
}
