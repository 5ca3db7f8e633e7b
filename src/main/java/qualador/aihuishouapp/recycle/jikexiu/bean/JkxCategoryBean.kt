/*
 * Serializable category record with an id, a name, a sort value and a mutable selection flag that
 * starts false.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxCategoryBean(
    val id: Int,
    val name: String,
    val sort: Int,
    var isSelected: Boolean = false
) : Serializable
