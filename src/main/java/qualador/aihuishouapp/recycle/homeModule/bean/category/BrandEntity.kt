/*
 * One brand's id, name, initial and icon URL; the text fields default to empty.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

data class BrandEntity(
        val id: Int,            // 品牌ID
        val name: String? = "", // 品牌名称
        val initial: String? = "",
        val iconUrl: String? = ""
)
