/*
 * Binds repair-coupon items to list rows, showing name, discount value, an optional minimum-spend
 * line and the end time. The top block's first background is cached in a view tag on the first
 * bind. This lets a recycled row that was turned gray for a used or expired item get that
 * background back for other statuses.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.coupon.entity.RepairCouponEntity.RepairCouponItem
import qualador.aihuishouapp.recycle.utils.TimeUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponRepairAdapter(private val mContext: Context, data: List<RepairCouponItem>) : BaseQuickAdapter<RepairCouponItem, BaseViewHolder>(R.layout.activity_coupon_repair_item_view, data) {

    override fun convert(helper: BaseViewHolder, item: RepairCouponItem) {
        convertRepairCoupon(helper, item)
    }

    protected fun convertRepairCoupon(helper: BaseViewHolder, item: RepairCouponItem) {
        val name = item.name
        helper.setText(R.id.tv_coupon_name, name ?: "")
        helper.setText(R.id.tv_money, item.discount.toString())
        // discountType 2 or 3 shows the discount sign; every other value shows the money sign.
        if (item.discountType == 2 || item.discountType == 3) {
            helper.setVisible(R.id.tv_money_sign, false)
            helper.setVisible(R.id.tv_discount_sign, true)
        } else {
            helper.setVisible(R.id.tv_money_sign, true)
            helper.setVisible(R.id.tv_discount_sign, false)
        }
        // A startFee of 0 or below hides the minimum-spend line entirely.
        if (item.startFee > 0) {
            helper.setVisible(R.id.tv_top_price, true)
            helper.setText(R.id.tv_top_price, "满" + item.startFee + "元可用")
        } else {
            helper.setVisible(R.id.tv_top_price, false)
        }
        helper.setText(R.id.tv_limit_time, "截止时间:" + TimeUtils.formatDate(item.endTime))
        val imageView = helper.getView<ImageView>(R.id.iv_label)
        val top = helper.getView<View>(R.id.ll_top)
        // The tag is written only while it is absent, so it holds the layout's own background
        // state. If there is no background, Unit is stored, and the later cast then yields null
        // and clears the background.
        if (top.getTag(R.id.ll_top) == null) top.setTag(R.id.ll_top, top.background?.constantState ?: Unit)


        // Status 3 shows the used label and 4 shows the expired label; other statuses restore
        // the original background and hide the label.
        if (item.status == 3) {
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_gray_item_bg)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.coupon_used_label)
        } else if (item.status == 4) {
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_gray_item_bg)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.coupon_dated_label)
        } else {
            // newDrawable builds a fresh drawable from the cached state for each restore.
            top.background = (top.getTag(R.id.ll_top) as? Drawable.ConstantState)?.newDrawable()
            imageView.visibility = View.GONE
        }
    }
}
