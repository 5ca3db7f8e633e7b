/*
 * Holds a serializable page of repair coupons, made of an optional item list plus pageSize and
 * totalRows. Every item field has a default, so missing values become 0, 0.0 or null.
 */
package qualador.aihuishouapp.recycle.activity.coupon.entity

import java.io.Serializable

data class RepairCouponEntity(val data: List<RepairCouponItem>? = null, val pageSize: Int, val totalRows: Int) : Serializable {
    /**
     * CouponRepairAdapter reads status (3 and 4 are special), discountType (2 and 3), startFee
     * compared with 0, and endTime passed to TimeUtils.formatDate.
     */
    data class RepairCouponItem(val discount: Double = 0.0,
                                val discountType: Int = 0,
                                val userId: Int = 0,
                                val status: Int = 0,
                                val id: Int = 0,
                                val leftTime: Long = 0,
                                val startFee: Double = 0.0,
                                val tplId: Int = 0,
                                val name: String? = null,
                                val endTime: String? = null,
                                val instruction: String? = null,
                                val startTime: String? = null) : Serializable
}
