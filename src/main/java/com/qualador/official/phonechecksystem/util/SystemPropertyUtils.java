/*
 * Reads Android system properties through reflection, because android.os.SystemProperties is not
 * available to apps directly. Every failure is turned into an empty string.
 */
package com.qualador.official.phonechecksystem.util;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, which apps reach by reflection).
 */
public class SystemPropertyUtils {

    private SystemPropertyUtils() {
    }

    /**
     * The property's value; empty when it is not set or cannot be read.
     */
    public static String get(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // get is static, so it is invoked with a null receiver. A missing class or method, a
            // refused call or any other failure all end in the empty string below.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
