/*
 * Binds each unusable coupon row from the same AvailableCouponsEntity type, with its own layout.
 * The face value, threshold, cap and foldable description are built the same way as for usable
 * coupons. These rows have no selection marker and no tappable top area, so only expansion reacts
 * to taps. The date line shows the validity range instead of only the expiry date.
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

class MemberUnavailableCouponAdapter(maps: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_member_unavailable_coupon_item, maps) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast requires every non-null item to be an AvailableCouponsEntity; a null item or a
        // null promotion leaves the row unbound.
        bindCouponView(helper, item as CouponsSalePlanV3Entity.AvailableCouponsEntity?)
    }

    protected fun bindCouponView(helper: BaseViewHolder?, couponInfo: CouponsSalePlanV3Entity.AvailableCouponsEntity?) {
        if (helper == null || couponInfo == null)
            return
        val promotion = couponInfo.promotion ?: return

        // 本单可减
        if (promotion.isPercent) {//打折券
            helper.setVisible(R.id.tv_money_sign, false)
            helper.setVisible(R.id.tv_percent_sign, true)

            // Percent coupons show only the percent here; unlike usable rows, no per-order saving
            // line is set.
            helper.setText(R.id.tv_coupon_price, promotion.percent.toString())
        } else {
            helper.setVisible(R.id.tv_money_sign, true)
            helper.setVisible(R.id.tv_percent_sign, false)

            helper.setText(R.id.tv_coupon_price, FloatUtils.ceilToString(couponInfo.awardPrice))
        }
        // Shows the range as start date, a hyphen, then end date, both formatted by
        // TimeUtils.formatDate.
        helper.setText(R.id.tv_limit_time, "${TimeUtils.formatDate(couponInfo.startTime)}-${TimeUtils.formatDate(couponInfo.endTime)}")

        val topPrice: StringBuffer = StringBuffer()
        // 起用金额
        if (promotion.isMinPriceLimit) {
            topPrice.append("满¥${FloatUtils.ceilToString(promotion.minPriceLimit) }可用")
        } else {
            topPrice.append("无门槛")
        }
        // 最多可减
        if (promotion.isMaxAwardPrice) {
            // The cap is appended only when isMaxAwardPrice is set; it uses "最多减" rather than the
            // usable list's "最多可减".
            topPrice.append("，最多减¥${promotion.maxAwardPriceString()}")
        }

        // 标题
        helper.setText(R.id.tv_top_price, topPrice)

        // 描述
        val descView = helper.getView<TextView>(R.id.tv_desc_detail)
        val iv_expand = helper.getView<ImageView>(R.id.iv_expand)
        val description = promotion.description
        // An empty or null description hides ll_explain; otherwise isExpanded decides whether the
        // text shows and which arrow is drawn.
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
        // 展开
        helper.setOnClickListener(R.id.ll_coupon_bottom) { view ->
            couponInfo.isExpanded = !couponInfo.isExpanded
            // Flipping isExpanded and rebinding this position makes convert redraw the row from
            // the entity's new state.
            notifyItemChanged(helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
