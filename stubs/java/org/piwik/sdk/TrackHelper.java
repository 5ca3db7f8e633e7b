// Stand-in for the Piwik SDK's TrackHelper: builds event, screen and exception hits and hands them to a Tracker.
package org.piwik.sdk;

import android.util.Log;

public class TrackHelper {
    public static TrackHelper track() {
        return new TrackHelper();
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public ExceptionBuilder exception(Throwable throwable) {
        return new ExceptionBuilder(throwable);
    }

    public abstract static class BaseEvent {
        public abstract TrackMe build();

        public void with(Tracker tracker) {
            tracker.track(build());
        }
    }

    public static class EventBuilder extends BaseEvent {
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        @Override
        public TrackMe build() {
            return new TrackMe()
                    .set(QueryParams.EVENT_CATEGORY, category)
                    .set(QueryParams.EVENT_ACTION, action)
                    .set(QueryParams.EVENT_NAME, name)
                    .set(QueryParams.EVENT_VALUE, value == null ? null : String.valueOf(value));
        }
    }

    public static class Screen extends BaseEvent {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public TrackMe build() {
            return new TrackMe()
                    .set(QueryParams.URL_PATH, path)
                    .set(QueryParams.ACTION_NAME, title);
        }
    }

    public static class ExceptionBuilder extends BaseEvent {
        private final Throwable throwable;

        ExceptionBuilder(Throwable throwable) {
            this.throwable = throwable;
        }

        /**
         * Only category and stack trace are set; the SDK's builder also takes a description and a
         * fatal flag.
         */
        @Override
        public TrackMe build() {
            return new TrackMe()
                    .set(QueryParams.EVENT_CATEGORY, "Exception")
                    .set(QueryParams.EVENT_ACTION, Log.getStackTraceString(throwable));
        }
    }
}
