/*
 * Serializable coupon record whose receivability comes from its status string, plus a separate
 * mutable received flag.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxCouponInfo(val name: String? = null,
                         val statusForTake: String? = null,
                         val tplKey: String? = null) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isReceived: Boolean = false

    /**
     * True only when statusForTake equals one of two fixed codes; null gives false.
     */
    val isCanReceive: Boolean
        get() = "50109" == statusForTake || "50108" == statusForTake
}
