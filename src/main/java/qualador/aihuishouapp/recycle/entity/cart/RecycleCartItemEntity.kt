package qualador.aihuishouapp.recycle.entity.cart

/**
 * The var coupon field defaults to null, so items start without coupon data until it is attached.
 * refreshPrice marks an item the cart puts in again to be quoted anew at today's price.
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
    var cartItemWithCoupon: CartItemWithCouponEntity? = null,
    var refreshPrice: Boolean = false
)
