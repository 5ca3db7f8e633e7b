// Stand-in for the Getui push SDK's PushManager: keeps the push state and tags on this machine, sends nothing out.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private boolean pushOn;
    private Class<?> intentServiceClass;
    private Tag[] tags = new Tag[0];

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        // This stub only sets flags. Getui starts its push service here, which connects and
        // obtains a client id.
        initialized = true;
        pushOn = true;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        initialize(context);
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /** Returns 0 when the tags are kept, 20005 ("service not initialised") before initialize. */
    public int setTag(Context context, Tag[] tags, String sn) {
        if (!initialized) {
            return 20005;
        }
        this.tags = tags == null ? new Tag[0] : tags.clone();
        return 0;
    }

    public Tag[] getTags() {
        return tags.clone();
    }

    public Class<?> getIntentServiceClass() {
        return intentServiceClass;
    }
}
