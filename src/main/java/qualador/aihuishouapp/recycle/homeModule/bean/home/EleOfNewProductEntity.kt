/*
 * Describes a new-product block, holding the products per row, a display position and the item
 * list.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * getTypeId matches the position case-sensitively, so "left", an unknown string or null all give
 * -1.
 */
data class EleOfNewProductEntity(
        //在每行中的商品数量
        val lineProductQuantity: Int? = null,
        /**
         * 商品展示位置 Multi:多排  Left:排列在左侧  Right: 排列在右侧
         */
        val displayPosition: String? = null,
        var items: List<OfNewProductEntity>? = null
) {
    /**
     * 根据展示位置返回条目类型
     */
    fun getTypeId() = when(displayPosition) {
        "Left" -> 1071
        "Right" -> 1072
        "Multi" -> 1073
        else -> -1
    }
}
