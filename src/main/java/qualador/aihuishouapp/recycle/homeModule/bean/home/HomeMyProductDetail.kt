/*
 * Holds one "my product" entry, serializable so it can be passed whole; the expiry and own-phone
 * flags are computed from status and type.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

import java.io.Serializable

/**
 * 我的产品 实体
 */
data class HomeMyProductDetail(
    val count: Int,
    val couponPrice: Int,
    val hasMyProductCouponConfig: Boolean,
    val environmentalRecycling: Boolean,
    val inquiryKey: String? = "",
    val inquiryPrice: Int,
    val productImage: String? = "",
    val productName: String? = "",
    val skuId: Int,
    val productId: Int?,
    val categoryId: Int,
    val status: Int,
    val type: Int
) : Serializable {
    /**
     * Only status exactly 2 counts as expired; any other value reads as not expired.
     */
    val isExpire: Boolean get() = status == 2
    val isSelfPhone: Boolean get() = type == 1
}
