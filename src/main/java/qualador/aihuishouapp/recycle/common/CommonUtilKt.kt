package qualador.aihuishouapp.recycle.common

import android.app.Activity
import android.view.View

object CommonUtilKt {
    /**
     * Returns a lookup with the activity as receiver, so the passed activity argument itself is
     * not used.
     */
    private fun viewFinder(activity: Activity): Activity.(Int) -> View? {
        return {
            findViewById<View>(it)
        }
    }

    // 当使用此方法的时候显示声明view类型
    public fun <V: View> Activity.bindView(id: Int): Lazy<V> = lazy { viewFinder(this)(this, id) as V }

}
