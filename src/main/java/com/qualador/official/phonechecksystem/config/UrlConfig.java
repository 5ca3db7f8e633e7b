package com.qualador.official.phonechecksystem.config;

public class UrlConfig {
    /**
     * Public and non-final, so any code can reassign it at runtime.
     */
    public static String baseUrl = "https://gateway.company.example/servicefactory/";
}
