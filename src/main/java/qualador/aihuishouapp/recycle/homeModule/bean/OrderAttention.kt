/*
 * Serializable notice for an order: display text, an icon, optional link and nested button
 * entries.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

/**
 * linkText and linkUrl default to empty strings but still accept null.
 */
data class OrderAttention(val title: String, val desc: String, val icon: String, val linkText: String? = "",
                          val buttons: List<ButtonItem>?,
                          val tags: List<String>?, val linkUrl: String? = "") : Serializable {

    data class ButtonItem(val name: String? = "", val url: String? = "") : Serializable
}
