/*
 * Base type whose subclasses each return a mock JSON response string.
 */
package com.qualador.commonlibrary.mockdata;

public abstract class MockRequest {
    public abstract String getJsonData();
}
