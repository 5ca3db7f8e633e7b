/*
 * Mutable Serializable shop activity entry: titles, icon URL and link, all nullable and defaulting
 * to empty.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop

import java.io.Serializable

data class ShopActivityItem(
        var title: String? = "",
        var detailTitle: String? = "",
        var iconUrl: String? = "",
        var link: String? = ""
) : Serializable
