/*
 * Immutable, serializable wallet snapshot: charged, remaining and locked amounts.
 */
package qualador.aihuishouapp.recycle.entity

import java.io.Serializable

data class WalletEntity(val chargeAmount: Double,val remainAmount:Double,val lockAmount:Double):Serializable
