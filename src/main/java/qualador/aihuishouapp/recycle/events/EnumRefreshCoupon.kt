/*
 * Single-entry enum giving the integer code 1 for a coupon refresh.
 */
package qualador.aihuishouapp.recycle.events

enum class EnumRefreshCoupon(val type: Int) {
    REFRESH_COUPON(1)
}
