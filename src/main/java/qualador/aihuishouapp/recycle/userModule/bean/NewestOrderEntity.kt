/*
 * Immutable, Serializable snapshot of one order that nests an optional OrderTracesBean as its
 * latest trace.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments: strings and the trace
 * default to null, and the amounts to zero.
 */
data class NewestOrderEntity(val orderNo: String? = null,
                             val orderPickupTypeStr: String? = null,
                             val orderStatusStr: String? = null,
                             val productName: String? = null,
                             val productImgUrl: String? = null,
                             val orderTips: String? = null,
                             val amount: Int=0,
                             val submitedProductAmount: Int=0,
                             val latestOrderTrace: OrderTracesBean? = null) : Serializable
