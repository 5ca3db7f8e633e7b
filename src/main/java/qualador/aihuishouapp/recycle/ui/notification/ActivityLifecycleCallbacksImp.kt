/*
 * Hooks the notification banner to the activity stack: each activity that starts becomes the
 * banner's host through CustomSceneManager, and each one that stops has the banner removed from
 * it. Its host link is also cleared if it was still the host. The other callbacks do nothing.
 */
package qualador.aihuishouapp.recycle.ui.notification

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacksImp : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        CustomSceneManager.instance.attachToActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        CustomSceneManager.instance.detachFromActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }
}
