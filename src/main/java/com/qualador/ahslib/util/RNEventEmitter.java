/*
 * Keeps one static ReactApplicationContext, replaced by each setContext call and shared across the
 * process.
 */
package com.qualador.ahslib.util;

import com.facebook.react.bridge.ReactApplicationContext;

public class RNEventEmitter
{

    private static ReactApplicationContext context;

    public static void setContext(ReactApplicationContext context)
    {
        RNEventEmitter.context = context;
    }
}
