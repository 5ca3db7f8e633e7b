/*
 * Immutable value with an id, name, optional tags and optional quality.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

data class Ppvs(
    val id: Int,
    val name: String,
    val tags: List<Tags>?,
    val quality: Int?
)
