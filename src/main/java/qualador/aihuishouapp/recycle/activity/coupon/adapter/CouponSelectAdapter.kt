/*
 * Binds one AppCoupons per row in one of two modes fixed at construction: selectMode true gives a
 * pickable list, false a gray read-only list. Each row's look is derived from the item's own flags
 * isSelected, isOtherSelected and isExpanded, which are set outside this adapter and only read
 * here, apart from isExpanded. Tapping the bottom area flips isExpanded on the item and rebinds
 * just that row, so expansion survives view recycling. In select mode the top area is registered
 * as a child click, so the owner's item-child-click listener performs the picking.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.TimeUtils
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 功能：可选优惠券列表 Adapter
 **/
class CouponSelectAdapter(layoutResId: Int, data: List<AppCoupons>?, private val selectMode: Boolean) : BaseQuickAdapter<AppCoupons, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AppCoupons) {
        convertCoupon(helper, item)
    }

    protected fun convertCoupon(helper: BaseViewHolder, item: AppCoupons) {

        // Despite its name, this holds the top LinearLayout, and its alpha dims the whole upper
        // part of the coupon.
        val tv_coupon_btn = helper.getView<LinearLayout>(R.id.ll_coupon_top)
        val iv_bg = helper.getView<ImageView>(R.id.iv_bg)
        val iv_arrow_bg = helper.getView<ImageView>(R.id.iv_arrow_bg)
        val tv_coupon_name = helper.getView<TextView>(R.id.tv_coupon_name)
        // Because selectMode never changes for an adapter, the colors and arrow image set only in
        // this branch never need resetting in the other branch.
        if (!selectMode) {
            tv_coupon_btn.alpha = 1f
            iv_bg.setImageDrawable(mContext.getDrawable(R.drawable.coupon_gray_item_bg))
            helper.setVisible(R.id.tv_label, false)
            tv_coupon_name.alpha = 0.85f
            iv_arrow_bg.alpha = 0.5f
            iv_arrow_bg.setImageResource(R.drawable.coupon_gray_item_arrow)
            val color = Color.parseColor("#ffffff")
            helper.setTextColor(R.id.tv_limit_time, color)
            helper.setTextColor(R.id.tv_top_price, color)
            helper.setTextColor(R.id.tv_money_sign, color)
            helper.setTextColor(R.id.tv_percent_sign, color)
            helper.setTextColor(R.id.tv_coupon_price, color)
            helper.setTextColor(R.id.tv_coupon_name, Color.parseColor("#999999"))
        } else {
            // When another coupon has been chosen, this row is dimmed, shows tv_label, and hides
            // the arrow through zero alpha.
            if (item.isOtherSelected) {//别的优惠券已选择
                tv_coupon_btn.alpha = 0.75f
                iv_bg.setImageDrawable(mContext.getDrawable(R.drawable.coupon_recycle_item_selected_bg))
                helper.setVisible(R.id.tv_label, true)
                tv_coupon_name.alpha = 0.65f
                iv_arrow_bg.alpha = 0f
            } else {
                tv_coupon_btn.alpha = 1f
                iv_bg.setImageDrawable(mContext.getDrawable(R.drawable.coupon_recycle_item_bg))
                helper.setVisible(R.id.tv_label, false)
                tv_coupon_name.alpha = 0.85f
                iv_arrow_bg.alpha = 1f
            }
        }

        //名称
        tv_coupon_name.text = (item.name ?: "")

        //有效期
        if (!selectMode) {
            // The read-only list shows a start–end range, while select mode shows only the end
            // date followed by "到期".
            helper.setText(R.id.tv_limit_time, TimeUtils.formatDate(item.startTime.toString()) + "-" + TimeUtils.formatDate(item.endTime.toString()))
        } else {
            helper.setText(R.id.tv_limit_time, TimeUtils.formatDate(item.endTime.toString()) + "到期")
        }

        //金额
        if (item.isPercent) {
            helper.setVisible(R.id.tv_money_sign, false)
            helper.setVisible(R.id.tv_percent_sign, true)
            helper.setText(R.id.tv_coupon_price, item.percent.toString())
        } else {
            helper.setVisible(R.id.tv_money_sign, true)
            helper.setVisible(R.id.tv_percent_sign, false)
            helper.setText(R.id.tv_coupon_price, StringUtils.formatPrice(item.amount).toString())
        }
        //使用条件
        val buffer = StringBuffer()
        // For example, minPriceLimit 100 with maxPriceLimit "50" gives "满¥100可用，最多加¥50". A limit
        // of 0 or less gives "无门槛", and a null or empty max adds nothing.
        if (item.minPriceLimit > 0) {
            buffer.append("满¥" + item.minPriceLimit + "可用")
        } else {
            buffer.append("无门槛")
        }
        if (!(item.maxPriceLimit == null || item.maxPriceLimit!!.length == 0)) {
            buffer.append("，最多加¥" + item!!.maxPriceLimit)
        }
        helper.setText(R.id.tv_top_price, buffer)

        //本估价可加金额
        val tv_current_evaluate_price = helper.getView<TextView>(R.id.tv_current_evaluate_price)
        // Only percent coupons in select mode show the concrete amount they add to this estimate,
        // taken from item.amount.
        if (selectMode && item.isPercent) {
            tv_current_evaluate_price.visibility = View.VISIBLE
            tv_current_evaluate_price.text = ("本估价可加¥" + StringUtils.formatPrice(item.amount))
        } else {
            tv_current_evaluate_price.visibility = View.GONE
        }

        // A selected row shows the selected icon, and a selectable row shows the unselected icon.
        // The image is still set while the icon is hidden, so a recycled view never carries a
        // stale selected icon.
        if (item.isSelected) {
            helper.setVisible(R.id.iv_label, true)
            helper.setImageResource(R.id.iv_label, R.drawable.coupon_selected)
        } else {
            if (selectMode && !item.isOtherSelected) {
                helper.setVisible(R.id.iv_label, true)
                helper.setImageResource(R.id.iv_label, R.drawable.coupon_unselected)
            } else {
                helper.setVisible(R.id.iv_label, false)
                helper.setImageResource(R.id.iv_label, R.drawable.coupon_unselected)
            }
        }

        //详情
        val tv_desc_detail = helper.getView<TextView>(R.id.tv_desc_detail)
        val iv_expand = helper.getView<ImageView>(R.id.iv_expand)
        // A null description hides ll_explain, and an empty description hides it too because desc
        // is then empty.
        if (item.getDescription() != null) {
            val desc = if (!item.getDescription().isNullOrEmpty()) item.getDescription() else ""
            tv_desc_detail.text = desc
            helper.setVisible(R.id.ll_explain, desc!!.isNotEmpty())
            if (item.isExpanded) {
                tv_desc_detail.visibility = View.VISIBLE
                iv_expand.setImageResource(R.drawable.coupon_arrow_up)
            } else {
                tv_desc_detail.visibility = View.GONE
                iv_expand.setImageResource(R.drawable.coupon_arrow_down)
            }
        } else {
            helper.setVisible(R.id.ll_explain, false)
        }

        //事件
        if (selectMode) {
            helper.setOnClickListener(R.id.ll_coupon_top, OnItemChildClickListener())
        }
        helper.setOnClickListener(R.id.ll_coupon_bottom, object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag lives on the item and the row is rebound by its current adapter
                // position, so the new state persists when the row scrolls back into view.
                item.isExpanded = !item.isExpanded
                notifyItemChanged(helper.getAdapterPosition())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
