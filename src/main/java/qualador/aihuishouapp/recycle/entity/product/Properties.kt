/*
 * An immutable product property with its image list, text, type and weight.
 */
package qualador.aihuishouapp.recycle.entity.product

data class Properties(
    val id: Int,
    val imgs: List<String>,
    val isPhenomenon: Boolean,
    val name: String,
    val text: String,
    val type: Int,
    val weight: Int
)
