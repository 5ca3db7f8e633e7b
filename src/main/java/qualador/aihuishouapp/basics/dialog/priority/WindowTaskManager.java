/*
 * Keeps named WindowWrapper entries in a map and shows them one at a time by priority.
 * showNextWindow does nothing while enabled is false. Otherwise it takes the highest-priority
 * entry and shows its window only if that entry is persistent, not already showing, and has a
 * window. Every dismissal path (dismissWindow, onWindowDismissed, or the listener installed on
 * show) marks the entry hidden, removes it by name, and moves on to the next entry only when the
 * entry was cancelable.
 */
package qualador.aihuishouapp.basics.dialog.priority;

import java.util.HashMap;
import java.util.Map;

public class WindowTaskManager {

    private HashMap<String, WindowWrapper> windowMap;
    private boolean enabled = false;

    private WindowTaskManager() {
    }


    final void dismissWindow(WindowWrapper windowWrapper) {
        windowWrapper.setWindowShow(false);
        windowMap.remove(windowWrapper.getWindowName());
        if (windowWrapper.isCancelable()) {
            showNextWindow();
        }
    }


    final void onWindowDismissed(WindowWrapper windowWrapper) {
        windowWrapper.setWindowShow(false);
        windowMap.remove(windowWrapper.getWindowName());
        if (windowWrapper.isCancelable()) {
            showNextWindow();
        }
    }


    private synchronized void showNextWindow() {

        if (!enabled) {
            return;
        }

        WindowWrapper top = findHighestPriorityWindow();
        if (top != null) {
            if (!top.isWindowShow()) {
                if (top.isPersistent()) {
                    if (top.getWindow() != null) {
                        top.setWindowShow(true);
                        // The listener repeats the dismissal steps, so a window closed directly
                        // also leaves the map and, if cancelable, hands over to the next entry.
                        top.getWindow().setOnWindowDismissListener(() -> {
                            top.setWindowShow(false);
                            windowMap.remove(top.getWindowName());
                            if (top.isCancelable()) {
                                showNextWindow();
                            }
                        });
                        top.getWindow().show();
                    }
                }
            }
        }

    }

    private synchronized WindowWrapper findHighestPriorityWindow() {
        WindowWrapper highest = null;

        // The first entry is taken whatever its priority, so the -1 start value does not exclude
        // negative priorities. Later entries win ties through >=, so among equal priorities (say
        // 3, 5, 5) the 5 that HashMap iterates last is chosen, and that order is not defined.
        int priority = -1;
        if (windowMap != null) {
            int index = 0;
            for (Map.Entry<String, WindowWrapper> item : windowMap.entrySet()) {
                WindowWrapper window = item.getValue();
                if (index == 0) {
                    highest = window;
                    priority = window.getPriority();
                } else {
                    if (window.getPriority() >= priority) {
                        highest = window;
                        priority = window.getPriority();
                    }
                }
                index++;
            }
            if (highest != null) {
                return windowMap.get(highest.getWindowName());
            } else {
                return null;
            }
        }
        return null;
    }

}
