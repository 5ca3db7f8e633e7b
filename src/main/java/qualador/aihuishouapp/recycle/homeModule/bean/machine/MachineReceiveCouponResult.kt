/*
 * Result of receiving coupons: a status code, the returned coupons if any, and their package code.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

data class MachineReceiveCouponResult(
        val status: Int,
        val promotions: List<MachineCouponEntity>?,
        val packageCode: String
) : Serializable
