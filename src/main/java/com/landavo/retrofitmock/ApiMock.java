/*
 * Holds no members, and the private constructor keeps it from being instantiated.
 */
package com.landavo.retrofitmock;

public final class ApiMock {

    private ApiMock() {
    }
}
