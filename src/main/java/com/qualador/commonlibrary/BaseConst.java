/*
 * Two public static, non-final strings that the app overwrites with its own registration values at
 * runtime.
 */
package com.qualador.commonlibrary;

/**
 * Keys the app is registered under with outside services (the carrier one-key login); the app sets its own values.
 */
public class BaseConst {
    public static String APP_ID = "";
    public static String APP_KEY = "";
}
