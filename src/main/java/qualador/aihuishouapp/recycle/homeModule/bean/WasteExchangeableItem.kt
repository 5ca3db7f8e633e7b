/*
 * Describes an exchangeable item's text, image, link and stock id; only itemTips is nullable.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class WasteExchangeableItem(
        val desc: String,
        val directionUrl: String,
        val id: String,
        val imageUrl: String,
        val name: String,
        val stockId: String,
        val itemTips: String?
) : Serializable
