/*
 * Carries one banner's image, link, name and start and end strings; only elementProperties may be
 * null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class CreateOrderBannerEntity(
    val elementProperties: ElementProperties?,
    val endDt: String,
    val imageUrl: String,
    val name: String,
    val startDt: String,
    val url: String
)
