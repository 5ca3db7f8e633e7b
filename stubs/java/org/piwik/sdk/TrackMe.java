// Stand-in for the Piwik SDK's TrackMe: the parameters of one tracking hit.
package org.piwik.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> params = new HashMap<>();

    public TrackMe() {
    }

    public TrackMe(TrackMe base) {
        params.putAll(base.params);
    }

    public void putAll(TrackMe other) {
        params.putAll(other.params);
    }

    public TrackMe set(QueryParams key, String value) {
        if (value == null) {
            params.remove(key.toString());
        } else {
            params.put(key.toString(), value);
        }
        return this;
    }

    public String get(QueryParams key) {
        return params.get(key.toString());
    }

    public Map<String, String> toMap() {
        return new HashMap<>(params);
    }
}
