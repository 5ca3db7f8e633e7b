/*
 * Builds and splits the query strings of route URLs. appendParams and appendParam add raw
 * key=value pairs, and parse splits a URL at its first "?" into a base and a Bundle of string
 * parameters held in a UrlEntity. parseRoute adds the module name, and getBundleId reads the
 * numeric "bundleId" parameter. parse keeps values undecoded, while the Uri-based readers decode
 * them.
 */
package com.qualador.ahslib.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

public class UrlUtil
{
    /**
     * Appends every Bundle entry as key=value without URL encoding; a null value becomes the text
     * "null". A url that already holds "?" gets the params after an "&", unless it already ends
     * with "?" or "&", so "a?x=1" plus y=2 gives "a?x=1&y=2".
     */
    public static String appendParams(String url, Bundle params)
    {

        // An empty url, or a null or empty Bundle, returns the url unchanged, null included.
        if (!TextUtils.isEmpty(url) && params != null && params.size() != 0)
        {

            StringBuilder stringBuilderUrl = new StringBuilder(url);

            String paramString = null;
            StringBuilder paramsBuilder = new StringBuilder();

            Set<String> keys = params.keySet();

            for (String key : keys)
            {
                String value = params.get(key) + "";
                paramsBuilder.append("&" + key + "=" + value);
            }

            if (!TextUtils.isEmpty(paramsBuilder.toString()))
            {
                // Drops the leading "&" of the first pair, so "&a=1&b=2" becomes "a=1&b=2".
                paramString = paramsBuilder.deleteCharAt(0).toString();
            }

            if (!stringBuilderUrl.toString().contains("?"))
            {
                stringBuilderUrl.append("?");
            }
            else if (!url.endsWith("?") && !url.endsWith("&"))
            {
                stringBuilderUrl.append("&");
            }
            if (!TextUtils.isEmpty(paramString))
            {
                stringBuilderUrl.append(paramString);
            }

            url = stringBuilderUrl.toString();
        }

        return url;
    }

    public static UrlEntity parse(String url, Bundle extras)
    {

        UrlEntity result = new UrlEntity();
        // When extras is given, parsed parameters are written into the caller's own Bundle,
        // overwriting any keys it already held.
        result.bundle = (extras == null) ? new Bundle() : extras;

        if (TextUtils.isEmpty(url))
        {
            return result;
        }

        url = url.trim();
        if (TextUtils.isEmpty(url))
        {

            return result;
        }

        // Only the text before the first "?" and the part up to a second "?" are used, so
        // "p?a=1?b=2" gives url "p" and parameter a="1". A trailing "?" leaves a one-element array
        // and no parameters.
        String[] urlArrays = url.split("\\?");
        result.url = urlArrays[0];
        if (urlArrays.length == 1)
        {
            return result;
        }

        String[] paramArrays = urlArrays[1].split("&");
        for (String item : paramArrays)
        {

            // Each value is the raw text between the first and second "=", so "id=5" stores the
            // String "5" and "k=a=b" stores "a". A repeated key keeps its last value.
            String[] valueString = item.split("=");

            String key = valueString[0];
            // a parameter without "=value" is stored as null
            Object value = valueString.length > 1 ? valueString[1] : null;

            if (value == null)
            {

                result.bundle.putString(valueString[0], null);
            }
            else if (value instanceof Boolean)
            {
                result.bundle.putBoolean(valueString[0], (Boolean) value);
            }
            else if (value instanceof Integer)
            {
                result.bundle.putInt(key, (int) value);
            }
            else if (value instanceof Number)
            {
                result.bundle.putDouble(key, ((Number) value).doubleValue());
            }
            else if (value instanceof String)
            {
                result.bundle.putString(key, (String) value);
            }
        }

        return result;
    }

    /**
     * parse, plus the module the url names: its "moudleName" parameter, else its path without the
     * leading "/".
     */
    public static UrlEntity parseRoute(String url, Bundle extras)
    {
        UrlEntity result = parse(url, extras);
        // An empty url returns the parse result with moduleName left null.
        if (TextUtils.isEmpty(url))
        {
            return result;
        }
        Uri uri = Uri.parse(url);
        String moduleName = uri.getQueryParameter("moudleName");
        if (TextUtils.isEmpty(moduleName) && uri.getPath() != null)
        {
            moduleName = uri.getPath().replaceFirst("^/", "");
        }
        result.moduleName = moduleName;
        return result;
    }

    public static int getBundleId(String url)
    {

        String bundleId = getQueryParameter(url, "bundleId");
        // A missing or empty bundleId gives 0; text that is not an integer makes Integer.valueOf
        // throw NumberFormatException.
        return !TextUtils.isEmpty(bundleId) ? Integer.valueOf(bundleId) : 0;
    }

    public static String getQueryParameter(String url, String name)
    {
        Uri uri = Uri.parse(url);
        return uri != null ? uri.getQueryParameter(name) : null;
    }

    public static String appendParam(String url, String key, Object param)
    {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url))
        {
            return url;
        }

        // One trailing "?" or "&" is removed so the new pair does not follow an empty one:
        // "a?x=1&" with k=v gives "a?x=1&k=v".
        if (!TextUtils.isEmpty(url) && (url.endsWith("?") || url.endsWith("&")))
        {
            url = url.substring(0, url.length() - 1);
        }

        Uri uri = Uri.parse(url);
        StringBuffer builder = new StringBuffer(url);
        String fragment = uri.getFragment();
        // With a fragment, the separator is chosen from the fragment alone and the pair goes after
        // it: "a?x=1#/page" with k=v gives "a?x=1#/page?k=v".
        if (fragment != null)
        {
            builder.append(getSeparator(fragment));
        }
        else
        {
            builder.append(getSeparator(url));
        }

        // param is added through its string form without URL encoding, and a null param becomes
        // "null".
        return builder.append(key).append("=").append(param).toString();
    }

    private static String getSeparator(String url)
    {
        if (url.contains("?"))
        {
            return "&";
        }
        else
        {
            return "?";
        }
    }

    /**
     * url holds the text before the first "?", bundle holds the parsed parameters, and moduleName
     * is filled only by parseRoute.
     */
    public static class UrlEntity
    {

        public Bundle bundle;
        public String url;
        public String moduleName;
    }
}
