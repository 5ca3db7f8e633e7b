/*
 * A product record with a default for every field, so it can be built with no arguments;
 * properties stays null when absent, and it extends MultiItemEntity.
 */
package qualador.aihuishouapp.recycle.entity.product

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @商品实体
 */
data class RecycleProductEntity(
    val brandId: Int = 0,
    val categoryId: Int = 0,
    val id: Int = 0,
    val isEnvironmentalRecycling: Boolean = false,
    val maxPrice: Int = 0,
    val name: String = "",
    val properties: List<Properties>? = null,
    val imageUrl: String = "",
    val supportTradeIn: Boolean = false
) : MultiItemEntity(){
    /**
     * Two distinct type codes, 0 and 1, reachable without an instance.
     */
    companion object {
         const val KEY_TYPE_PRODUCT =0
        const val  KEY_TYPE_INQUIRY =1
    }
}
