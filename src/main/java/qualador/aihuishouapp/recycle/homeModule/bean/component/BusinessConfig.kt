/*
 * Immutable config record; only backgroundImageUrl and borderColor may be null, the rest required.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class BusinessConfig(
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val color: String,
    val type: String,
    val backgroundImageUrl: String?,
    val borderColor: String?
)
