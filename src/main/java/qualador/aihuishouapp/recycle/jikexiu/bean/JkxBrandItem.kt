/*
 * Serializable brand record with an id, a name and a mutable selection flag that starts false.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxBrandItem(var id: Int, var name: String, var isSelected: Boolean = false) : Serializable
