/*
 * Holds an order's delivery state: express type, logistics and inspection text, and optional
 * reverse express details.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

data class DeliverOrderInfo(
        val expressType: Int,
        val inspectionDiff: String?,
        val inspectionDuration: String?,
        val logisticsStatus: String?,
        val logisticsTime: String?,
        val reverseExpressInfo: ReverseExpressInfo?
)
