package com.qualador.official.phonechecksystem.config;

/**
 * An empty config class with no fields, methods or behaviour.
 */
public class TestResultCode {
}
