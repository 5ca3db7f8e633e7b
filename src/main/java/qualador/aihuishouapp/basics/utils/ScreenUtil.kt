/*
 * Converts dp to pixels and reads an activity's full display size in pixels. Also overwrites a
 * view's layout width and height.
 */
package qualador.aihuishouapp.basics.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object ScreenUtil {

    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.625 is 26.25 and becomes 26, while 3dp is 7.875 and becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }
    /**
     * 获取屏幕的宽度 px
     *
     * @param activity 上下文
     * @return 屏幕宽px
     */
    fun getScreenWidth(activity: Activity): Int {
        var result = 0
        val wm: WindowManager? = activity.windowManager
        if (wm != null) {
            val outMetrics = DisplayMetrics()
            // getRealMetrics measures the whole display including system bars, so the result can
            // exceed the activity's visible area. A null window manager leaves the result at 0.
            wm.defaultDisplay.getRealMetrics(outMetrics)
            result = outMetrics.widthPixels
        }
        return result
    }

    /**
     * 获取屏幕的高度px
     *
     * @param activity 上下文
     * @return 屏幕高px
     */
    fun getScreenHeight(activity: Activity): Int {
        var result = 0
        val wm: WindowManager? = activity.windowManager
        if (wm != null) {
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(outMetrics)
            // Same lookup as the width, taking heightPixels instead.
            result = outMetrics.heightPixels
        }
        return result
    }
    /**
     * 设置控件宽，高
     * @param view
     * @param width
     * @param height
     */
    fun setViewSize(view: View, width: Int, height: Int) {
        // The view needs existing layout params, because the non-null declaration throws if there
        // are none. Assigning them back makes the view request a new layout.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
}
