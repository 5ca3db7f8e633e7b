/*
 * Keeps at most one notification banner on screen and hosts it in the decor view of the most
 * recently started activity. Lifecycle callbacks call attachToActivity and detachFromActivity to
 * move the host. show builds and adds a banner only when none exists. The banner's dismiss
 * listener calls back into dismiss, which removes the banner and clears the slot so a later show
 * can add a new one.
 */
package qualador.aihuishouapp.recycle.ui.notification

import qualador.aihuishouapp.AppApplication
import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

class CustomSceneManager private constructor() {
    private var sceneView: CustomSceneView? = null
    /**
     * Weak so the manager does not hold a finished activity's views; null until an activity
     * starts.
     */
    private var containerRef: WeakReference<ViewGroup>? = null
    private val lock = Any()
    private val mLayoutParams by lazy { ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    fun show(data: SceneEntity) {
        synchronized(lock) {
            if (sceneView == null) {
                sceneView = createSceneView(data)
                // Added at the top of the decor view, full width and as tall as its content.
                getContainer()?.addView(sceneView, mLayoutParams)
            }
        }
    }

    private fun createSceneView(data: SceneEntity): CustomSceneView {
        val view = CustomSceneView(AppApplication.getInstance())
        view.bindData(data)
        view.setDismissListener(object : CustomSceneView.DismissListener {
            override fun onDismiss() {
                dismiss()
            }
        })
        return view
    }


    fun dismiss() {
        removeSceneView(getContainer())
    }

    private fun removeSceneView(parent: ViewGroup?) {
        val item = sceneView
        if (parent != null && item != null) {
            if (parent.indexOfChild(item) != -1) {
                parent.removeView(item)
                // Stops the pending slide-in and progress sequence so it cannot start a dismissal
                // on the removed view.
                item.cancelAnimations()
            }
            sceneView = null
        }
    }


    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CustomSceneManager() }
    }


    fun attachToActivity(activity: Activity) {
        getDecorView(activity)?.let {
            containerRef = WeakReference(it)
        }
    }

    fun detachFromActivity(activity: Activity) {
        val parent = getDecorView(activity)
        removeSceneView(parent)
        // A new activity starts before the previous one stops, so here the reference usually
        // already points at the new decor view. Clearing it only when it still matches keeps the
        // new host.
        if (getContainer() == parent) {
            containerRef = null
        }
    }

    private fun getDecorView(activity: Activity): ViewGroup? {
        return try {
            activity.window.decorView as ViewGroup
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    private fun getContainer(): ViewGroup? {
       return containerRef?.get()
    }
}
