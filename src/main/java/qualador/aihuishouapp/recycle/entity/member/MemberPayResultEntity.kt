/*
 * Holds a membership payment result and turns the numeric payStatus code into success, pending and
 * failure checks.
 */
package qualador.aihuishouapp.recycle.entity.member

/**
 * @param memberEffective       是否生效
 */
data class MemberPayResultEntity(
    val memberEffective: Boolean,
    val payStatus: Int, //1:支付中；2支付成功或处理中;3: 支付失败;
) {
    fun isSuccess(): Boolean = payStatus == 2

    fun isLoadding(): Boolean = payStatus == 1

    /**
     * Any code other than 1, 2 or 3 makes all three checks return false.
     */
    fun isError(): Boolean = payStatus == 3
}
