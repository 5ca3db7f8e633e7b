/*
 * Fills each coupon row of a list from a MachineCouponEntity: the amount as either a percent or a
 * money value, the spend threshold, the name and an optional validity range. convert hands every
 * item to renderCoupon. Every view it touches is set in both branches of each check, so a recycled
 * row keeps nothing from the item it showed before.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.utils.TimeUtils

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat

class MachineReceiveAdapter(list: List<MachineCouponEntity>?) : BaseQuickAdapter<MachineCouponEntity, BaseViewHolder>(R.layout.dialog_receive_coupon_item, list) {
    /**
     * One formatter per adapter, reused for both ends of the validity range on every row.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd")

    override fun convert(helper: BaseViewHolder, item: MachineCouponEntity) {
        renderCoupon(helper, item)
    }

    protected fun renderCoupon(baseViewHolder: BaseViewHolder, entity: MachineCouponEntity) {
        // Percentage coupons and award code 20003 show a percent value instead of a price
        if (entity.percentOrNot || "20003" == entity.awardCode) {
            baseViewHolder.setVisible(R.id.tv_money_sign, false)
            baseViewHolder.setVisible(R.id.tv_percent_sign, true)
            baseViewHolder.setText(R.id.tv_coupon_price, "${entity.percent}")
        } else {
            baseViewHolder.setVisible(R.id.tv_money_sign, true)
            baseViewHolder.setVisible(R.id.tv_percent_sign, false)
            // The stored price is divided by 100 before display, e.g. 500 shows as 5.
            baseViewHolder.setText(R.id.tv_coupon_price, "${entity.price / 100}")
        }
        // A limit of exactly 0 gets the no-threshold label; otherwise the limit is divided by 100,
        // e.g. 10000 gives 满¥100可用.
        if (entity.minPriceLimit == 0) {
            baseViewHolder.setText(R.id.tv_top_price, "无门槛")
        } else {
            baseViewHolder.setText(R.id.tv_top_price, "满¥" + entity.minPriceLimit / 100 + "可用")
        }
        baseViewHolder.setText(R.id.tv_coupon_name, entity.name ?: "")

        // Both times must be non-empty; if either is missing, the whole range row is hidden.
        if (!TextUtils.isEmpty(entity.startTime) && !TextUtils.isEmpty(entity.endTime)) {
            baseViewHolder.setVisible(R.id.tv_limit_time, true)
            baseViewHolder.setText(R.id.tv_limit_time, TimeUtils.formatTime(entity.startTime, dateFormat) + "-" + TimeUtils.formatTime(entity.endTime, dateFormat))
        } else {
            baseViewHolder.setVisible(R.id.tv_limit_time, false)
        }
    }
}
