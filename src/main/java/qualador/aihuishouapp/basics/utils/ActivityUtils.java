/*
 * Singleton registry of Activity instances kept in a static Stack. pushActivity appends an
 * activity and logs the whole stack, removeActivity drops one entry, and containsActivity scans
 * for an exact class match. getInstance uses double-checked locking and creates the stack together
 * with the instance, while pushActivity also creates the stack if it is still null.
 */
package qualador.aihuishouapp.basics.utils;

import android.app.Activity;

import com.welsafen.aihuishouapp.basics.log.ALogManager;

import java.util.Stack;

public class ActivityUtils {
    private static ActivityUtils instance;
    private static Stack<Activity> activityStack;

    public static ActivityUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityUtils.class) {
                if (instance == null) {
                    instance = new ActivityUtils();
                    activityStack = new Stack<>();
                }
            }

        }
        return instance;
    }

    /**
     * 加入创建的activity
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);

        logActivityStack();
    }

    /**
     * 从堆栈中移除
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove(Object) deletes only the first equal entry, so an activity pushed twice
            // stays listed once.
            activityStack.remove(activity);
        }
    }

    /**
     * 是否包含Activity
     */
    public boolean containsActivity(Class<?> cls) {
        boolean result = false;
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Uses exact class comparison, so an instance of a subclass of cls does not count.
                if (activity.getClass().equals(cls)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public void logActivityStack() {
        if (activityStack != null) {
            ALogManager.INSTANCE.logError("---------- activityStack start -------------");
            for (Activity activity : activityStack) {
                ALogManager.INSTANCE.logError("activityStack:" + activity.getLocalClassName());
            }
            ALogManager.INSTANCE.logError("---------- activityStack end -------------");
        }
    }
}
