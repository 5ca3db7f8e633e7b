/*
 * Holds an optional id, name and image URL; only isHasSelected is mutable, defaulting to false.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class LeftItemEntity (val id: Int? = null,
                           val name: String? = null,
                           val imgUrl: String? = "",
                           var isHasSelected: Boolean = false)
