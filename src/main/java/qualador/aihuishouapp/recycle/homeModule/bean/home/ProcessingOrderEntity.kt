/*
 * Holds one pending order entry: amount, pickup type, order number, and optional share, delivery
 * or on-door details. It extends BaseOrderInfo, and only taskId can be reassigned.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * @Description "待处理 in 订单列表"
 */
data class ProcessingOrderEntity(
        val amount: Double,
        val priceProtectDays: Int,
        val pickupType: Int,
        val recycleOrderNo: String,
        var taskId: String?,
        val onlyNew: Boolean,
        val shareOrder: ShareOrderInfo?,
        val deliverInfo: DeliverOrderInfo?,
        val ondoorInfo: OndoorOrderInfo?
) : BaseOrderInfo() {

    /**
     * Fixed order-kind text labels, reachable without an instance.
     */
    companion object {
        const val KEY_TYPE_TRADE = "以旧换新订单"
        const val KEY_TYPE_RECYCLE = "回收订单"
        const val KEY_TYPE_REPAIR = "维修订单"
    }
}
