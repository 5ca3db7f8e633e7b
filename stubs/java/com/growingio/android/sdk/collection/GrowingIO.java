// Stand-in for the GrowingIO analytics tracker: keeps the conversion variables on this machine and sends no event.
package com.growingio.android.sdk.collection;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {
    private static GrowingIO instance;

    private final Configuration configuration;
    private final Map<String, String> evars = new HashMap<>();

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (instance == null) {
            instance = new GrowingIO(configuration);
        }
        return instance;
    }

    public static synchronized GrowingIO getInstance() {
        if (instance == null) {
            instance = new GrowingIO(new Configuration());
        }
        return instance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * This stub records nothing, whereas GrowingIO sends the custom event to its collector.
     */
    public void track(String eventId) {
    }

    public void setEvar(String key, String value) {
        evars.put(key, value);
    }

    public String getEvar(String key) {
        return evars.get(key);
    }
}
