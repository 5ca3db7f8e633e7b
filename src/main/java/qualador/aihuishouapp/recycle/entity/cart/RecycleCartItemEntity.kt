package qualador.aihuishouapp.recycle.entity.cart

/**
 * The var coupon field defaults to null, so items start without coupon data until it is attached.
 */
data class RecycleCartItemEntity(
    val id: Int,
    val inquiryKey: String,
    val inquiryPrice: Int,
    val categoryId: Int,
    val productId: Int,
    val productImage: String,
    val productName: String,
    val isExpired: Boolean,
    val isPpvIdsInvalid: Boolean,
    var cartItemWithCoupon: CartItemWithCouponEntity? = null
)
