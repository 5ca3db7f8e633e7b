/*
 * Shows a bottom sheet confirming that an item went into the recycle cart, with buttons to keep
 * adding, view the cart or close. The constructor builds the DialogPlus at once, so showDialog
 * only displays it, and showTips decides whether the tips text is visible. Each button dismisses
 * the dialog first, and two of them then route through ARouterManage.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener

class AddRecycleCartSuccessDialog(private val context: Context, private val showTips: Boolean) {

    /**
     * Assigned in createDialog from the init block, so it is non-null whenever showDialog can be
     * called.
     */
    private var dialog: DialogPlus? = null

    init {
        createDialog()
    }

    private fun createDialog() {
        val headerView = LayoutInflater.from(context).inflate(R.layout.dialog_add_recycle_cart_sucess_layout, null)
        val tvTips = headerView.findViewById<TextView>(R.id.tv_addrecycle_tips)
        tvTips.visibility = if (showTips) View.VISIBLE else View.GONE
        // setCancelable(false) means back presses and overlay taps do not close the sheet, so one
        // of the three buttons must be used.
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(headerView))
                .setExpanded(false)
                .setCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(object : OnClickListener {
                    // Inside this callback, dialog is the listener's parameter, which shadows the
                    // field of the same name.
                    override fun onClick(dialog: DialogPlus, view: View) {
                        when (view.id) {
                            // Keep adding: the sheet closes and the product category page opens so
                            // a new inquiry can start.
                            R.id.tv_add_continue -> {
                                //继续添加
                                dialog.dismiss()
                                //重新开始询价
                                ARouterManage.openProductCategory(context)
                            }
                            R.id.tv_recycle_cart_submit -> {
                                //查看回收车
                                dialog?.dismiss()
                                ARouterManage.openCart(context)
                            }
                            R.id.iv_close -> {
                                dialog?.dismiss()
                            }
                        }
                    }

                }).create()

    }

    /**
     * Reuses the single instance built in init, so the sheet can be shown again without being
     * rebuilt.
     */
    fun showDialog() {
        dialog?.show()
    }
}
