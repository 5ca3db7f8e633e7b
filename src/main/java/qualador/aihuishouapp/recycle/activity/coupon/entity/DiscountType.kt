/*
 * Declares DiscountType as a singleton object with no members.
 */
package qualador.aihuishouapp.recycle.activity.coupon.entity

object DiscountType
