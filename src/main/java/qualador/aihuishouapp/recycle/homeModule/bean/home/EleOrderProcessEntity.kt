package qualador.aihuishouapp.recycle.homeModule.bean.home

// 订单流程实体类
data class EleOrderProcessEntity(
    val recycleCompletedOrder: ProcessingOrderEntity?,
    val recycleProcessingOrderList: List<ProcessingOrderEntity>?,
    val repairProcessingOrderList: List<ProcessingOrderEntity>?,
    val tradeInProcessingOrderList: List<ProcessingOrderEntity>?
)
