/*
 * Wraps ImmersionBar to read status bar heights and to style the status bar of activities and
 * fragments. Each styling call starts a fresh ImmersionBar chain and ends with init, which applies
 * it. The enabled flag is only stored and returned here.
 */
package qualador.aihuishouapp.basics.utils

import qualador.aihuishouapp.basics.R
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtil {

    private var enabled = true
    private var lightMode = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getStatusBarHeight(fragment: Fragment): Int {
        return ImmersionBar.getStatusBarHeight(fragment)
    }

    fun getStatusBarHeight(fragment: Activity): Int {
        return ImmersionBar.getStatusBarHeight(fragment)
    }

    /**
     * Marks the view as the fragment's title bar for ImmersionBar's status bar handling.
     */
    fun setTitleBar(fragment: Fragment, view: View) {
        ImmersionBar.with(fragment)
            .titleBar(view)
            .init()
    }

    /**
     * 应用状态栏样式（沉浸式/可设置字体颜色）
     */
    @JvmStatic
    fun applyTransparentStatusBar(
        activity: Activity,
        statusBarLightMode: Boolean
    ) {
        // Despite its name, statusBarLightMode true asks for dark status bar text.
        // fitsSystemWindows(false) lets the content draw under the bar.
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .statusBarDarkFont(statusBarLightMode)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * 应用默认状态栏样式
     */
    @JvmStatic
    fun applyDefaultStatusBar(activity: Activity) {
        // Gives an opaque white bar with dark text, and fitsSystemWindows(true) keeps content
        // below the bar.
        ImmersionBar.with(activity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
    /**
     * 沉浸状态栏
     *
     * @param activity
     * @param color    颜色值：例如R.color.white
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        // color must be a color resource id, not a color value; the text is always dark.
        ImmersionBar.with(activity)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
