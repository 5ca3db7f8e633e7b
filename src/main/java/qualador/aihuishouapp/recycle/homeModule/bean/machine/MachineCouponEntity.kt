/*
 * Carries one machine coupon, with amounts as integers and start and end times as optional strings
 * defaulting to empty. isExpanded is its only mutable field.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

data class MachineCouponEntity(
        val awardCode: String?,
        val status: Int,
        val packageCode: String?,
        val name: String?,
        val description: String?,
        val percentOrNot: Boolean,
        val minPriceLimit: Int,
        val maxAwardPrice: Int,
        val percent: Int,
        val productPriceAddCoupon: Int,
        val price: Int,
        val endTime: String? = "",
        val startTime: String? = "",
        var isExpanded: Boolean
) : Serializable {

    /**
     * Known values of status.
     */
    companion object {
        const val KEY_STATUS_UNUSE = 1
        const val KEY_STATUS_RECEIVED = 2
        const val KEY_STATUS_NOT_RECEIVE = 3
    }

}
