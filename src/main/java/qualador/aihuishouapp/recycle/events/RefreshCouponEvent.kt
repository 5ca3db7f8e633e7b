/*
 * Event holding an optional integer value, null by default; compared by identity, not value.
 */
package qualador.aihuishouapp.recycle.events

class RefreshCouponEvent(val value: Int? = null)
