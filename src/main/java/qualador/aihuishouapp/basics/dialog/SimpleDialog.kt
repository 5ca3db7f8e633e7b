/*
 * Wraps any layout given as a resource id in a full-width, wrap-height DialogPlus. Gravity and
 * outside-touch cancelling come from its Builder. Construction inflates the layout and fills
 * BaseDialog's dialogPlus, so show and dismiss can be used right after build(). On dismissal, two
 * listeners are notified in order: first the builder's OnDialogDismissListener, then the IWindow
 * listener set on BaseDialog. Click handling is attached only when the builder supplies a
 * DialogPlus OnClickListener.
 */
package qualador.aihuishouapp.basics.dialog

import qualador.aihuishouapp.basics.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener

class SimpleDialog(private val builder: Builder) : BaseDialog() {

    private lateinit var dialogView: View

    /**
     * Returns the inflated layout so callers can find and fill its views after build().
     */
    fun getDialogView(): View {
        return dialogView
    }

    /**
     * This runs during construction, so dialogView and dialogPlus are both ready before the
     * constructor returns.
     */
    init {
        initDialog()
    }

    private fun initDialog() {
        dialogView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null)
        val dialogBuilder = DialogPlus.newDialog(builder.context)
            .setContentHolder(ViewHolder(dialogView))
            .setGravity(builder.gravity)
            .setCancelable(builder.isCanceledOnTouchOutside)
            .setContentBackgroundResource(R.color.transparent)
            .setOverlayBackgroundResource(R.color.mask_fg_color)
            .setContentWidth(LinearLayout.LayoutParams.MATCH_PARENT)
            .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOnDismissListener(object: OnDismissListener {
                // The builder's listener is called first, then the one set through
                // setOnWindowDismissListener; either one may be null.
                override fun onDismiss(plus: DialogPlus) {
                    builder.mDismissListener?.onDismiss()
                    mDismissListener?.onDismiss()
                }
            })
        // With no click listener, DialogPlus gets none, so clicks in the layout are not routed
        // through DialogPlus.
        builder.mOnClickListener?.let {
            dialogBuilder.setOnClickListener(it)
        }
        // Fills the lateinit field that BaseDialog's show and dismiss depend on.
        dialogPlus = dialogBuilder.create()
    }

    /**
     * SimpleDialog建造者
     */
    class Builder(val context: Context, val layoutId: Int) {
        var mDismissListener: OnDialogDismissListener? = null

        var mOnClickListener: OnClickListener? = null

        /**
         * Defaults to centred. Any Gravity constant is passed unchanged to DialogPlus.
         */
        var gravity = Gravity.CENTER
            private set

        /**
         * Defaults to true and is passed to DialogPlus's setCancelable.
         */
        var isCanceledOnTouchOutside = true
            private set

        fun build(): SimpleDialog {
            return SimpleDialog(this)
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setClickListener(onClickListener: OnClickListener): Builder {
            this.mOnClickListener = onClickListener
            return this
        }
    }

}
