/*
 * Serializable trace entry: a required integer stamp plus an operation string with a default.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import java.io.Serializable

data class OrderTracesBean(val operationStamp: Int, val operation: String ="")  : Serializable
