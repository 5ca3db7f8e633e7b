/*
 * Describes a tree node whose nested children are further BrandTab entries.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import qualador.aihuishouapp.recycle.utils.Util

data class BrandTab(
    val id: Int,
    val name: String? = "",
    var children: List<BrandTab>? = null,
    var alias:String?=null
) {
    /**
     * Negates Util.isEmpty on children, so a null or empty list follows that helper's result.
     */
    fun isHasSubCategory(): Boolean {
        return !Util.isEmpty(children)
    }
}
