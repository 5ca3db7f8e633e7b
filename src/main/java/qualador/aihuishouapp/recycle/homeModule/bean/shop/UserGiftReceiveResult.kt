/*
 * Gift receive outcome: an Int status plus optional message, Java-serializable.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop

import java.io.Serializable

data class UserGiftReceiveResult(val receiveStatus: Int,
                       val message: String? = "") : Serializable
