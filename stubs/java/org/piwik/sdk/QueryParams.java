// Stand-in for the Piwik SDK's QueryParams: the names of tracking parameters.
package org.piwik.sdk;

/**
 * Only a few of the SDK's parameters.
 */
public enum QueryParams {
    USER_AGENT("ua"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
