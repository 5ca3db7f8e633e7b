/*
 * Binds each usable coupon row in the member dialog from a
 * CouponsSalePlanV3Entity.AvailableCouponsEntity. A percent coupon shows its percent and the
 * computed saving for the current order. A cash coupon shows the award amount instead. The row
 * also shows the expiry date, a usage-rule title, a selected or unselected marker and a
 * description that can be folded away. Expansion and selection are read from flags on the entity
 * itself, so a recycled row is always redrawn from its item rather than from leftover view state.
 */
package qualador.aihuishouapp.recycle.dialog.member.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.TimeUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberAvailableCouponAdapter(maps: MutableList<Any>?) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_member_coupon_item, maps) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The list may hold only AvailableCouponsEntity items or nulls; any other type throws
        // ClassCastException here, and a null item is skipped by bindCouponView.
        bindCouponView(helper, item as CouponsSalePlanV3Entity.AvailableCouponsEntity?)
    }

    protected fun bindCouponView(helper: BaseViewHolder?, couponInfo: CouponsSalePlanV3Entity.AvailableCouponsEntity?) {
        if (helper == null || couponInfo == null)
            return
        // With no promotion the method returns before touching any view, so a recycled row keeps
        // whatever the previous item bound into it.
        val promotion = couponInfo.promotion ?: return

        // 本单可减
        if (promotion.isPercent) {//打折券
            helper.setVisible(R.id.tv_money_sign, false)
            helper.setVisible(R.id.tv_percent_sign, true)

            helper.setText(R.id.tv_coupon_price, promotion.percent.toString())
            // Only percent coupons show the computed saving, rounded up; cash coupons hide this
            // line.
            helper.setText(R.id.tv_current_evaluate_price, "本单可减¥" + FloatUtils.ceilToString(couponInfo.awardPrice))
            helper.setVisible(R.id.tv_current_evaluate_price, true)
        } else {
            helper.setVisible(R.id.tv_money_sign, true)
            helper.setVisible(R.id.tv_percent_sign, false)

            helper.setText(R.id.tv_coupon_price, FloatUtils.ceilToString(couponInfo.awardPrice))
            helper.setVisible(R.id.tv_current_evaluate_price, false)
        }
        helper.setText(R.id.tv_limit_time, TimeUtils.formatDate(couponInfo.endTime) + "到期")

        // The title has two parts: the threshold text ("满¥…可用" or "无门槛") and, only when a cap
        // exists, the cap. For example, no minimum and a cap gives "无门槛，最多可减¥" followed by
        // maxAwardPriceString().
        val topPrice: StringBuffer = StringBuffer()
        // 起用金额
        if (promotion.isMinPriceLimit) {
            topPrice.append("满¥${FloatUtils.ceilToString(promotion.minPriceLimit)}可用")
        } else {
            topPrice.append("无门槛")
        }
        // 最多可减
        if (promotion.isMaxAwardPrice) {
            topPrice.append("，最多可减¥${promotion.maxAwardPriceString()}")
        }


        // notify is selected
        if (couponInfo.isSelected) {
            helper.setImageResource(R.id.iv_label, R.drawable.coupon_selected)
        } else {
            helper.setImageResource(R.id.iv_label, R.drawable.coupon_unselected)
        }

        // 标题
        helper.setText(R.id.tv_top_price, topPrice)

        // 描述
        val descView = helper.getView<TextView>(R.id.tv_desc_detail)
        val iv_expand = helper.getView<ImageView>(R.id.iv_expand)
        val description = promotion.description
        // A null description and an empty one both hide ll_explain: the null case goes through the
        // elvis branch, and the empty case sets visible to false. The expand arrow and text
        // visibility are still set in the empty case, though their container is hidden.
        description?.let {
            val desc: String = if (description.isNotEmpty()) description else ""
            descView.text = desc
            val visible = desc.isNotEmpty()
            helper.setVisible(R.id.ll_explain, visible)
            if (couponInfo.isExpanded) {
                descView.visibility = View.VISIBLE
                iv_expand.setImageResource(R.drawable.coupon_arrow_up)
            } else {
                descView.visibility = View.GONE
                iv_expand.setImageResource(R.drawable.coupon_arrow_down)
            }
        } ?: let {
            helper.setVisible(R.id.ll_explain, false)
        }
        // 选择优惠券
        helper.setOnClickListener(R.id.ll_coupon_top, OnItemChildClickListener())
        // 展开
        helper.setOnClickListener(R.id.ll_coupon_bottom) { view ->
            couponInfo.isExpanded = !couponInfo.isExpanded
            // The toggled flag lives on the entity, so re-running convert through
            // notifyItemChanged redraws the row, and the state survives scrolling and recycling.
            notifyItemChanged(helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
