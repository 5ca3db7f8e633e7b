/*
 * Builds a centred DialogPlus dialog from a fluent Builder. The dialog can show an optional icon,
 * title, message, description, red tip and two buttons. The constructor copies the builder and
 * then inflates and configures the whole view at once. show() only displays what was prepared
 * there, so changing the builder after build() has no effect. Button clicks run the caller's
 * listener and then dismiss the dialog. DialogPlus's dismiss callback is forwarded to the
 * builder's OnDialogDismissListener.
 */
package qualador.aihuishouapp.basics.dialog

import qualador.aihuishouapp.basics.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnBackPressListener
import com.orhanobut.dialogplus.listener.OnClickListener
import com.orhanobut.dialogplus.listener.OnDismissListener

class CommonDialog(builder: Builder) {
    private val builder: Builder
    private lateinit var dialogPlus: DialogPlus

    fun show() {
        dialogPlus.show()
    }

    /**
     * Reads every builder field once and creates the final DialogPlus. Views whose optional text
     * is null or empty keep whatever visibility the layout gives them, except the title and left
     * button, which are set to GONE explicitly.
     */
    private fun initDialog() {
        val dialogView = LayoutInflater.from(builder.context).inflate(R.layout.basics_dialog_common_layout, null)

        val mIconImv = dialogView.findViewById<ImageView>(R.id.iv_top_icon)
        // 0 is the "no icon" sentinel, so resource id 0 leaves the icon view untouched.
        if (builder.iconRes != 0) {
            mIconImv.visibility = View.VISIBLE
            mIconImv.setImageResource(builder.iconRes)
        }

        val mTitleTv = dialogView.findViewById<TextView>(R.id.tv_title)
        if (builder.title.isNullOrEmpty()) {
            mTitleTv.visibility = View.GONE
        } else {
            mTitleTv.visibility = View.VISIBLE
            mTitleTv.text = builder.title
        }

        if (!builder.msg.isNullOrEmpty()) {
            val mContentTv = dialogView.findViewById<TextView>(R.id.tv_content)
            mContentTv.text = builder.msg
            mContentTv.visibility = View.VISIBLE
        }

        if (!builder.desc.isNullOrEmpty()) {
            val mDescTv = dialogView.findViewById<TextView>(R.id.tv_desc)
            mDescTv.text = builder.desc
            mDescTv.visibility = View.VISIBLE
        }

        if (!builder.redTip.isNullOrEmpty()) {
            val mRedTv = dialogView.findViewById<TextView>(R.id.tv_red_tip)
            mRedTv.text = builder.redTip
            mRedTv.visibility = View.VISIBLE
        }

        val mLeftButton = dialogView.findViewById<TextView>(R.id.tv_btn_left)
        if (builder.leftText.isNullOrEmpty()) {
            mLeftButton.visibility = View.GONE
        } else {
            mLeftButton.visibility = View.VISIBLE
            mLeftButton.text = builder.leftText
        }

        val mRightButton = dialogView.findViewById<TextView>(R.id.tv_btn_right)
        // The right button's text is always assigned, even when rightText is null, and its
        // visibility is never changed here.
        mRightButton.text = builder.rightText

        val dialog = DialogPlus.newDialog(builder.context)
            .setContentHolder(ViewHolder(dialogView))
            .setCancelable(builder.isCanceledOnTouchOutside)
            .setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.color.transparent)
            .setOverlayBackgroundResource(R.color.mask_fg_color)
            .setContentWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
            .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
            .setOnDismissListener(object: OnDismissListener {
                override fun onDismiss(plus: DialogPlus) {
                    builder.mDismissListener?.onDismiss()
                }
            })
            .setOnClickListener(object: OnClickListener {
                override fun onClick(plus: DialogPlus?, clickedView: View?) {
                    // Only the two button ids are handled. Each runs its listener first and then
                    // dismisses, so a listener cannot keep the dialog open. Clicks on other views
                    // are ignored.
                    when (clickedView?.id) {
                        R.id.tv_btn_left -> {
                            builder.mLeftButtonListener?.onClick(clickedView)
                            plus?.dismiss()
                        }
                        R.id.tv_btn_right -> {
                            builder.mRightButtonListener?.onClick(clickedView)
                            plus?.dismiss()
                        }
                    }
                }
            })

        // A back-press listener that dismisses is attached only for the pair
        // isCanceledOnTouchOutside=false and isCancelable=true. For example,
        // setCanceledOnTouchOutside(false).setCancelable(true) gets one, while the defaults
        // true/false do not.
        if (!builder.isCanceledOnTouchOutside && builder.isCancelable) {
            dialog.setOnBackPressListener(object: OnBackPressListener {
                override fun onBackPressed(plus: DialogPlus) {
                    plus.dismiss()
                }
            })
        }

        dialogPlus = dialog.create()
    }

    /**
     * basics_dialog_common_layout.xml建造者
     */
    class Builder(val context: Context) {

        /**
         * A value of 0 means no icon, as checked in initDialog.
         */
        var iconRes: Int = 0
            private set

        var title: String? = null
            private set

        var msg: String? = null
            private set

        var desc: String? = null
            private set

        var redTip: String? = null
            private set

        var leftText: CharSequence? = null
            private set

        var rightText: CharSequence? = null
            private set

        /**
         * Defaults to true, so the dialog is cancelable through DialogPlus unless this is turned
         * off.
         */
        var isCanceledOnTouchOutside = true
            private set

        var mLeftButtonListener: View.OnClickListener? = null

        var mRightButtonListener: View.OnClickListener? = null

        var mDismissListener: OnDialogDismissListener? = null

        /**
         * Defaults to false. It only matters when outside-touch cancelling is disabled.
         */
        var isCancelable = false
            private set


        fun build(): CommonDialog {
            return CommonDialog(this)
        }

        fun setIconRes(iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMsg(msg: String): Builder {
            this.msg = msg
            return this
        }

        fun setDesc(desc: String): Builder {
            this.desc = desc
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        /**
         * The listener defaults to null, so the button can be shown with no action beyond
         * dismissing.
         */
        fun setLeftButton(text: CharSequence, listener: View.OnClickListener? = null): Builder {
            leftText = text
            mLeftButtonListener = listener
            return this
        }

        fun setRightButton(text: CharSequence, listener: View.OnClickListener?): Builder {
            rightText = text
            mRightButtonListener = listener
            return this
        }

        /**
         * Same as setRightButton, except that the listener is optional.
         */
        fun setRightText(text: CharSequence, listener: View.OnClickListener? = null): Builder {
            setRightButton(text, listener)
            return this
        }

        fun setDismissListener(dismissListener: OnDialogDismissListener): Builder {
            this.mDismissListener = dismissListener
            return this
        }
    }

    /**
     * The builder must be stored before initDialog runs, because initDialog reads every setting
     * from it.
     */
    init {
        this.builder = builder
        initDialog()
    }
}
