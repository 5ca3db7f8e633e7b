/*
 * Holds mutable shop, pick and express type values.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

class RecycleTypeComponentData {
    var shopId: Int? = null
    var pickType = 5
    var expressType: Int? = null

    /**
     * Treats null and 0 alike as no shop.
     */
    fun isShopIdEmpty() = shopId == null || shopId == 0
}
