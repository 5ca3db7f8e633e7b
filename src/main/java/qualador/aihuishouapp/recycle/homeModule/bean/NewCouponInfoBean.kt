/*
 * Holds five optional coupon text values, each null by default; implementing Serializable permits
 * Java serialization of the whole bean.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class NewCouponInfoBean(
    val loginNewCouponTips: String? = null,
    val newCouponTipsImageUrl: String? = null,
    val newCouponValidDay: String? = null,
    val homeNewCouponTipsUrl: String? = null,
    val orderCreateNewCouponTips: String? = null
):Serializable
