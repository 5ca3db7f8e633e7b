package qualador.aihuishouapp.recycle.homeModule.bean.home

// 订单流程实体类
// The fields after the lists describe the one ongoing order the configured home's order card shows.
data class EleOrderProcessEntity(
    val recycleCompletedOrder: ProcessingOrderEntity?,
    val recycleProcessingOrderList: List<ProcessingOrderEntity>?,
    val repairProcessingOrderList: List<ProcessingOrderEntity>?,
    val tradeInProcessingOrderList: List<ProcessingOrderEntity>?,
    val orderNo: String? = null,
    val statusName: String? = null,
    val productName: String? = null,
    val productImg: String? = null,
    val estimatePrice: Double = 0.0,
    val priceProtectDays: Int = 0,
    val pickupType: Int = 0,
    val expressType: Int = 0,
    val orderInfo: EleOrderInfo? = null
) {
    /**
     * The rows of the order card: contact and address by mail (receive or deliver), logistics,
     * inspection, shop or on-door visit.
     */
    data class EleOrderInfo(
        val receiveName: String? = null,
        val receiveMobile: String? = null,
        val receiveAddress: String? = null,
        val deliverAppointTime: String? = null,
        val deliverAddress: String? = null,
        val logisticsStatus: String? = null,
        val logisticsTime: String? = null,
        val inspectionDiff: String? = null,
        val inspectionDuration: String? = null,
        val shopName: String? = null,
        val shopAppointTime: String? = null,
        val ondoorAddress: String? = null,
        val ondoorAppointTime: String? = null
    )
}
