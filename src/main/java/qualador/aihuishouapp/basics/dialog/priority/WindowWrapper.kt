/*
 * Pairs a window with a priority, a name and persistent, cancelable and shown flags. Of these,
 * only the shown flag can be changed, through setWindowShow; the other fields keep their initial
 * values.
 */
package qualador.aihuishouapp.basics.dialog.priority

/**
 * 包装器：
 * 结合优先级为了方便管理
 */
class WindowWrapper {

    private var window: IWindow? = null
    private var priority = 0
    private var isPersistent = false //是否常驻
    private var windowName: String? = null //window的名字
    private var isCancelable = false
    private var isWindowShow = false

    fun getWindow(): IWindow? {
        return window
    }

    fun getPriority(): Int {
        return priority
    }

    fun isPersistent(): Boolean {
        return isPersistent
    }

    fun getWindowName(): String {
        // A name that was never set reads as an empty string, so callers never get null.
        return windowName ?: ""
    }

    fun isCancelable(): Boolean {
        return isCancelable
    }

    fun isWindowShow(): Boolean {
        return isWindowShow
    }

    fun setWindowShow(windowShow: Boolean) {
        isWindowShow = windowShow
    }

    /**
     * Reports only the name and the shown flag; here a null name prints as null, unlike
     * getWindowName.
     */
    override fun toString(): String {
        return "WindowWrapper{" +
                "mWindowName='" + windowName + '\'' +
                ", isWindowShow=" + isWindowShow +
                '}'
    }

    class Builder
}
