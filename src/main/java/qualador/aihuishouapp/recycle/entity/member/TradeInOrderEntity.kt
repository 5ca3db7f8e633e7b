package qualador.aihuishouapp.recycle.entity.member

/**
 * @param tradeInOrderNo String  支付订单号
 */
data class TradeInOrderEntity(
    val tradeInOrderNo: String,
)
