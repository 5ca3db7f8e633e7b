/*
 * Holds one past order's display fields; getPickUpTypeContent turns pickupType into a readable
 * label that ends with finalPrice after a ¥ sign.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.order

data class HistoryOrderListEntity(val createDt: String, val finalPrice: Int, val orderNoHash: String, val pickupType: Int, val skuName: String, val submittedPrice: Int) {

    /**
     * Only codes 1, 4 and 5 produce text; any other code, for example 2, returns an empty string.
     */
    fun getPickUpTypeContent(): String = when (pickupType) {
        1 -> "上门回收成交 当面收款¥$finalPrice"
        4 -> "快递回收成交 线上收款¥$finalPrice"
        5 -> "门店回收成交 当面收款¥$finalPrice"
        else -> ""
    }
}
