package qualador.aihuishouapp.recycle.common

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import qualador.aihuishouapp.recycle.utils.Util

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

    /**
     * Pads a text button: the vertical and horizontal padding are given in dp.
     */
    fun applyButtonStyle(button: TextView, verticalPaddingDp: Int, horizontalPaddingDp: Int) {
        val vertical = Util.dp2px(button.context, verticalPaddingDp.toFloat())
        val horizontal = Util.dp2px(button.context, horizontalPaddingDp.toFloat())
        button.setPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Keeps a text the server configures on one line, cut with an ellipsis at its end.
     */
    fun applyTextStyle(text: TextView) {
        text.maxLines = 1
        text.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Strikes through a guide price shown beside the price that applies.
     */
    fun applyOfficialPriceStyle(text: TextView) {
        text.paintFlags = text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Undoes applyOfficialPriceStyle on a guide-price title whose price is the one that applies.
     */
    fun applyOfficialTitleStyle(text: TextView) {
        text.paintFlags = text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
