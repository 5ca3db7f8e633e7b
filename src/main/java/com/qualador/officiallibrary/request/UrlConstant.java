/*
 * Static settings that every portal request reads; none are final, so switching servers means
 * reassigning them.
 */
package com.qualador.officiallibrary.request;

import qualador.aihuishouapp.BuildConfig;

/**
 * Base address of the legacy portal API and which server the debug switch has chosen
 * (0 production, 1 development, 2 UAT).
 */
public class UrlConstant {

    /**
     * Computed once when the class loads; the trailing slash lets relative paths be appended
     * directly.
     */
    public static String OFFICIAL_API_BASE_URL = BuildConfig.BACKEND_URL + "app-portal/";

    public static boolean IS_PRODUCT_URL = true;

    public static int CURRENT_SERVICE_POS = 0;
}
