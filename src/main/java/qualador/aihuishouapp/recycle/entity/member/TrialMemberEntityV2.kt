/*
 * A trial-membership offer whose two helpers combine the member price (0.0 when member is null)
 * with the mutable memberCouponAmount.
 */
package qualador.aihuishouapp.recycle.entity.member

import qualador.aihuishouapp.recycle.utils.FloatUtils

data class TrialMemberEntityV2(
    val canReceive: Boolean, //会员价是否可以领取
    val increaseAmount: Int,//升值空间
    val member: Member?,//会员
    var memberCouponAmount: Double,//会员券，会员价与回收价差值
    val recycleCouponEffectiveDays: Int,//会员券天数
    val recycleCouponRightsId: Int//会员券id
) {
    /**
     * Computes increaseAmount − price − memberPrice + memberCouponAmount; e.g. 100 − 30 − 50 + 10
     * gives 30.
     */
    fun getExceedPrice(price: Double): Double {

        return increaseAmount - price - (member?.memberPrice ?: 0.0) + memberCouponAmount
    }

    /**
     * A null member yields 0.0 minus the coupon, which can be negative.
     */
    fun getMemberPriceStr(): String {
        return FloatUtils.formatTrimmed((member?.memberPrice ?: 0.0)-memberCouponAmount)
    }
}
