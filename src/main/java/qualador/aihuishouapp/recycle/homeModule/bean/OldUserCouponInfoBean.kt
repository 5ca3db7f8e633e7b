/*
 * Carries an old-user coupon's draw flag, image URL, end-date text and package code as a
 * Serializable value.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class OldUserCouponInfoBean(
        val canDraw: Boolean? = false,
        val imageUrl: String? = null,
        val endDateString: String? = null,
        val packageCode: String? = null
) : Serializable
