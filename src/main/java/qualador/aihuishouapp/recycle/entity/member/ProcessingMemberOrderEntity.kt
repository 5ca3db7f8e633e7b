package qualador.aihuishouapp.recycle.entity.member

/**
 * @param tradeInOrderNo String  订单号
 * @param amount         Int     支付金额
 */
data class ProcessingMemberOrderEntity(
    val amount: Int,
    val originalAmount: Int,
    val tradeInOrderNo: String,
) {

    /**
     * True whenever the paid amount differs from originalAmount, e.g. 90 against 100.
     */
    fun isUseCoupon() = amount != originalAmount
}
