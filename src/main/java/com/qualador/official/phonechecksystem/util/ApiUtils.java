/*
 * Gives the self-check its own RetryWithDelay. Both constructors pass straight to the recycle
 * service's class and add no behaviour of their own.
 */
package com.qualador.official.phonechecksystem.util;

/**
 * Helpers of the self-check's service calls.
 */
public class ApiUtils {

    private ApiUtils() {
    }

    /**
     * Retries a failed call after a delay, as the app's other services do.
     */
    public static class RetryWithDelay extends qualador.aihuishouapp.recycle.service.RetryWithDelay {

        public RetryWithDelay() {
            super();
        }

        public RetryWithDelay(int maxRetries, int delayMillis) {
            super(maxRetries, delayMillis);
        }
    }
}
