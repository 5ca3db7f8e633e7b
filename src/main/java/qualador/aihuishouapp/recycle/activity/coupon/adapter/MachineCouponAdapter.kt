/*
 * Binds MachineCouponEntity rows for MachineCouponActivity's list. The adapter is typed to Any,
 * and convert casts each item, so the list must hold only MachineCouponEntity. The button's label,
 * colors and enabled state, and whether the validity period shows, all follow item.status. The
 * button is a registered child click, so the activity's listener decides what a tap does. Tapping
 * the footer flips isExpanded on the item and rebinds that row.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.utils.TimeUtils
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat

/**
 * 功能：机器优惠券Adapter
 **/
class MachineCouponAdapter(private val context: Context, data: MutableList<MachineCouponEntity>) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.activity_machine_coupon_item, data) {
    /**
     * One formatter, with a dotted year.month.day pattern, serves the start and end dates of every
     * received coupon.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd")

    /**
     * Any item that is not a MachineCouponEntity throws ClassCastException here.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        convertCoupon(helper, item as MachineCouponEntity)
    }

    protected fun convertCoupon(helper: BaseViewHolder, item: MachineCouponEntity) {

        //金额
        if (item.percentOrNot) {
            helper.setVisible(R.id.tv_money_sign, false)
            helper.setVisible(R.id.tv_percent_sign, true)
            helper.setText(R.id.tv_coupon_price, item.percent.toString())
        } else {
            helper.setVisible(R.id.tv_money_sign, true)
            helper.setVisible(R.id.tv_percent_sign, false)
            helper.setText(R.id.tv_coupon_price, item.price.toString())
        }
        //使用条件
        if (item.minPriceLimit == 0) {
            helper.setText(R.id.tv_top_price, "无门槛")
        } else {
            helper.setText(R.id.tv_top_price, "满¥" + item.minPriceLimit + "可用")
        }
        //额外加价
        helper.setText(R.id.tv_coupon_name, Html.fromHtml(context.getString(R.string.my_machine_coupon_item_text, item.productPriceAddCoupon)))
        //有效期
        helper.setVisible(R.id.tv_limit_time,false)


        //优惠券按钮状态
        val button = helper.getView<TextView>(R.id.tv_coupon_btn)
        // status must be non-null, because the !! throws otherwise.
        if (item.status!! == MachineCouponEntity.KEY_STATUS_NOT_RECEIVE) {
            button.text = "已领完"
            button.setTextColor(Color.parseColor("#ff999999"))
            button.setBackgroundResource(R.drawable.activity_coupon_disable_btn_bg)
        } else if (item.status!! == MachineCouponEntity.KEY_STATUS_RECEIVED) {
            button.text = "去回收"
            button.setTextColor(Color.parseColor("#ff8B4C2D"))
            button.setBackgroundResource(R.drawable.activity_coupon_btn_bg)
            // Dates show only when both start and end are present.
            if (!item.startTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
                helper.setVisible(R.id.tv_limit_time,true)
                helper.setText(R.id.tv_limit_time, TimeUtils.formatTime(item.startTime, dateFormat) + "-" + TimeUtils.formatTime(item.endTime, dateFormat))
            }
        } else if (item.status!! == MachineCouponEntity.KEY_STATUS_UNUSE) {
            button.text = "领取"
            button.setTextColor(Color.parseColor("#ff8B4C2D"))
            button.setBackgroundResource(R.drawable.activity_coupon_btn_bg)
        }
        // Only the fully claimed status disables the button; every other status leaves it
        // tappable.
        button.isEnabled = (item.status != MachineCouponEntity.KEY_STATUS_NOT_RECEIVE)
        helper.setOnClickListener(R.id.tv_coupon_btn, OnItemChildClickListener())

        //详情
        val tv_desc_detail = helper.getView<TextView>(R.id.tv_desc_detail)
        val iv_expand = helper.getView<ImageView>(R.id.iv_expand)
        if (item.description != null) {
            val desc = if (!item.description.isNullOrEmpty()) item.description else ""
            tv_desc_detail.text = desc
            // An empty description hides the whole footer, so there is nothing to expand.
            helper.setVisible(R.id.rl_coupon_bottom, desc!!.isNotEmpty() && true)

            if (item.isExpanded) {
                tv_desc_detail.visibility = View.VISIBLE
                iv_expand.setImageResource(R.drawable.coupon_arrow_up)
            } else {
                tv_desc_detail.visibility = View.GONE
                iv_expand.setImageResource(R.drawable.coupon_arrow_down)
            }
        } else {
            helper.setVisible(R.id.rl_coupon_bottom, false)
        }
        //事件
        helper.setOnClickListener(R.id.rl_coupon_bottom, object : View.OnClickListener {
            override fun onClick(v: View) {
                if (item != null) {
                    // Rebinding by current adapter position makes the row pick up the new flag and
                    // the matching arrow image.
                    item.isExpanded = !item.isExpanded
                    notifyItemChanged(helper.getAdapterPosition())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
