/*
 * Serializable order result holding an optional appointment time and order number.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxOrderResultBean(val appointmentTime: String? = null, val orderNo: String? = null): Serializable
