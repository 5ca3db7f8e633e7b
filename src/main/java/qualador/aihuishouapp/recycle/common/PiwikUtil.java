/*
 * Sends Piwik click events through the application's shared Tracker and dispatches each event at
 * once. An empty category drops the event, and a missing tracker means nothing is sent.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 事件埋点类
 */

public class PiwikUtil {

    /**
     * 发送点击事件
     *
     * @param actionCategory 点击类型
     * @param action 点击事件
     * @param name 点击事件名称
     */
    public static void trackEvent(@NonNull String actionCategory, @NonNull String action, @NonNull String name) {
        // The category is required: a null or empty category returns before any tracker lookup.
        if (TextUtils.isEmpty(actionCategory)) return;

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            // An empty action is sent as the literal "empty", so the event still has an action.
            if (!TextUtils.isEmpty(action)) {
                ((TrackHelper.BaseEvent) TrackHelper.track().event(actionCategory, action).name(name)).with(tracker);
            } else {
                ((TrackHelper.BaseEvent) TrackHelper.track().event(actionCategory, "empty").name(name)).with(tracker);
            }
            // Dispatches right after each event rather than waiting for the batch timer.
            tracker.dispatch();
        }
    }

    /** {@link #trackEvent} under the names other screens call it by. */
    public static void doEvent(@NonNull String actionCategory, @NonNull String action, @NonNull String name) {
        // Pure delegation, so the category and action rules above also apply here.
        trackEvent(actionCategory, action, name);
    }

    public static void track(@NonNull String actionCategory, @NonNull String action, @NonNull String name) {
        trackEvent(actionCategory, action, name);
    }

}
