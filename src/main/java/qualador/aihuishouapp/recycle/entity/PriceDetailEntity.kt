/*
 * Mutable price amounts, each starting at 0.0 but nullable.
 */
package qualador.aihuishouapp.recycle.entity

class PriceDetailEntity {
    var recyclePrice: Double? = 0.0
    var couponAmount: Double? = 0.0
    var addCouponAmount: Double? = 0.0
    var mIncreaseAmount: Double? = 0.0
}
