/*
 * Serializable name paired with a mutable selection flag.
 */
package qualador.aihuishouapp.recycle.entity

import java.io.Serializable

data class SourceEntity(var name: String, var isSelected: Boolean) : Serializable
