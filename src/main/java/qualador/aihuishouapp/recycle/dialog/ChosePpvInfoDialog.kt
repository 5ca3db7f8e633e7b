/*
 * Shows a bottom sheet that lists an inquiry's chosen property values by group, with a button to
 * run the inquiry again. The init block calls createDialog before fillPpvGroups, because
 * createDialog captures the llPpvInfoContent container that fillPpvGroups adds rows to. The
 * content is fixed at 80% of the screen height, and the dialog can be cancelled. Pressing the
 * re-inquiry button opens the price property page for inquiryId.
 */
package qualador.aihuishouapp.recycle.dialog

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.qualador.commonlibrary.utils.DensityUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener

class ChosePpvInfoDialog(private val context: Context, private val inquiryId: String?, private val ppvGroups: List<InquiryEntity.PpvGroups>?) {

    private var dialog: DialogPlus? = null
    /**
     * Container for the rows built by fillPpvGroups. It stays null until createDialog runs, and
     * the safe calls would then drop every row.
     */
    private var llPpvInfoContent: LinearLayout? = null

    init {
        createDialog()
        fillPpvGroups()
    }

    private fun createDialog() {
        val headerView = LayoutInflater.from(context).inflate(R.layout.dialog_chose_ppv_info_layout, null)
        val rootLayout = headerView.findViewById<LinearLayout>(R.id.root_layout)
        // The root height is a share of screen pixels, truncated: a 2000 px screen gives 2000 *
        // 0.8f = 1600 px.
        rootLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtil.getScreenHeight(context) * 0.8f).toInt())
        llPpvInfoContent = headerView.findViewById(R.id.ll_ppv_info)
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(headerView))
                .setExpanded(false)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        when (view.id) {
                            R.id.tv_reinquiry -> {
                                dialog.dismiss()
                                // A null inquiryId only closes the sheet and opens no page.
                                inquiryId?.let {
                                    ARouterManage.openPriceProperty(context, it)
                                }
                            }
                            R.id.iv_close -> {
                                dialog?.dismiss()
                            }
                        }
                    }

                }).create()
    }

    /**
     * For each group, a header TextView is added only when the name is non-empty, and its ppv rows
     * are added in any case. A nameless group's rows therefore appear straight under the previous
     * group's rows. A null ppvGroups or ppvs list adds nothing.
     */
    private fun fillPpvGroups() {
        ppvGroups?.let {
            for (group in it) {
                if (!TextUtils.isEmpty(group.name)) {
                    val tv = TextView(context)
                    tv.textSize = 16f
                    tv.setTextColor(context.resources.getColor(R.color.menu_first_text_color))
                    // The 20dp top padding is converted to pixels for the device and separates
                    // each group header from the rows above it.
                    tv.setPadding(0, DensityUtil.dip2px(context, 20f), 0, 0)
                    tv.text = group.name
                    llPpvInfoContent?.addView(tv)
                }
                group.ppvs?.let {
                    for (ppv in it) {
                        // One inflated child row per ppv, showing its ppnName next to its ppvName
                        // and added in list order.
                        val childView = LayoutInflater.from(context).inflate(R.layout.layout_ppv_info_child_item, null)
                        val tvPpnName = childView.findViewById<TextView>(R.id.tv_ppn_name)
                        val tvPpvName = childView.findViewById<TextView>(R.id.tv_ppv_name)
                        tvPpnName.text = ppv.ppnName
                        tvPpvName.text = ppv.ppvName
                        llPpvInfoContent?.addView(childView)
                    }
                }
            }
        }
    }

    /**
     * Has an effect only after init has built the dialog, which the constructor always does.
     */
    fun show() {
        dialog?.show()
    }
}
