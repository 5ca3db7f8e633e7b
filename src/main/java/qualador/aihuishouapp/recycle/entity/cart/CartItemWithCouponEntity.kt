/*
 * Links a cart item id to its usable coupons and the chosen coupon.
 */
package qualador.aihuishouapp.recycle.entity.cart

import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons

data class CartItemWithCouponEntity(
    val availableCoupons: List<AppCoupons>?,
    var bestCoupon: AppCoupons?,
    val id: Int
)
