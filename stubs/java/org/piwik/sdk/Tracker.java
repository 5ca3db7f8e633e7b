// Stand-in for the Piwik (Matomo) Tracker: queues the hits on this machine; dispatch empties the queue and sends nothing.
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final String apiUrl;
    private final int siteId;
    private final TrackMe defaultTrackMe = new TrackMe();
    private final List<TrackMe> queue = new ArrayList<>();
    private int dispatchedCount;

    public Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public TrackMe getDefaultTrackMe() {
        return defaultTrackMe;
    }

    public synchronized Tracker track(TrackMe trackMe) {
        // Only the default parameters are merged in; the SDK's tracker also adds fields such as
        // site and visitor id.
        TrackMe hit = new TrackMe(defaultTrackMe);
        hit.putAll(trackMe);
        queue.add(hit);
        return this;
    }

    public synchronized List<TrackMe> getQueuedHits() {
        return new ArrayList<>(queue);
    }

    /** Hands the queued hits over: here nothing leaves the machine, the queue is emptied. */
    public synchronized void dispatch() {
        dispatchedCount += queue.size();
        queue.clear();
    }

    public synchronized int getDispatchedCount() {
        return dispatchedCount;
    }
}
