/*
 * Immutable detail of one past price inquiry; couponPrice alone is nullable, and isPpvIdsInvalid
 * is a plain constructor value here.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

data class InquiryHistoryDetailEntity(
        val couponPrice: Int?,
        val environmentalRecycling: Boolean,
        val hasMoreCoupon: Boolean,
        val id: Int,
        val inquiryKey: String,
        val inquiryPrice: Int,
        val isPpvIdsInvalid: Boolean,
        val productImage: String,
        val productName: String,
        val productId: Int,
        val categoryId: Int
)
