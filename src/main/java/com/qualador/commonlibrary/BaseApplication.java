/*
 * Keeps the running Application in a static field so library code can get a context without
 * holding one. It also lazily builds a single Volley request queue shared by all callers. onExit
 * stops that queue once it exists.
 */
package com.qualador.commonlibrary;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application seen from the shared library: its context, the one Volley queue of the older requests, and the
 * hooks the crash handler calls before the process ends.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate, so getAppContext is only usable after the application has been created.
     */
    private static BaseApplication instance;
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Synchronized so two threads asking first cannot each build a queue; later calls return the
     * same one.
     */
    public static synchronized RequestQueue getVolleyRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getAppContext());
        }
        return requestQueue;
    }

    /** Called after an uncaught exception, before {@link #onExit}; the app may save what it must. */
    public void onCrash() {
    }

    /** Called just before the process ends; stops the request queue. */
    public void onExit() {
        // The queue may never have been created, in which case there is nothing to stop.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
