// Stand-in for the Baidu Map SDK's UiSettings: which map gestures are on.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean overlookingGesturesEnabled = true;

    public boolean isOverlookingGesturesEnabled() {
        return overlookingGesturesEnabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        this.overlookingGesturesEnabled = enabled;
    }
}
