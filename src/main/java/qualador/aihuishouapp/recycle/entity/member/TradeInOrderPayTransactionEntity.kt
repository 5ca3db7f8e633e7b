package qualador.aihuishouapp.recycle.entity.member

/**
 * @授信支付参数
 */
data class TradeInOrderPayTransactionEntity(val amount:Int,val requestParameters:String?)
