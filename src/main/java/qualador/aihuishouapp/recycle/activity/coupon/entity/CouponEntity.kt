/*
 * Holds one coupon's data as a serializable record; all fields are read-only except isExpanded,
 * which can be flipped in place on the same instance.
 */
package qualador.aihuishouapp.recycle.activity.coupon.entity

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin can build an instance with no arguments.
 */
data class CouponEntity(
        val id: Int = 0,
        val couponCode: String? = null,
        val status: Int = 0,//	优惠券状态
        val startTime: Int = 0,
        val endTime: Int = 0,
        val description: String? = null,
        val minPriceLimit: Int = 0,
        val amount: Int = 0,
        val title: String? = "",//优惠券标题
        val relatedInquiryKey: String? = null,//优惠券key
        val promotionUseRule: Map<Int, String>? = null,
        var isExpanded : Boolean = false//是否为展开状态

) : Serializable
