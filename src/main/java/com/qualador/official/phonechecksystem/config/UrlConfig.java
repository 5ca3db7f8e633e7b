/*
 * Builds the base request URL by appending a fixed path segment to the build-time backend URL.
 */
package com.qualador.official.phonechecksystem.config;

import qualador.aihuishouapp.BuildConfig;

public class UrlConfig {
    public static String baseUrl = BuildConfig.BACKEND_URL + "servicefactory/";
}
