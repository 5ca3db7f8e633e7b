/*
 * Holds one user comment and derives display labels from its numeric recycle type.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class HomeCommentEntity(
    val cityName: String,
    val amount: Int,
    val content: String,
    val dateText: String,
    val productName: String,
    val recycleType: Int,
    val score: Int
) {
    val recycleTypeName: String
        get() = when (recycleType) {
            1 -> "上门回收"
            4 -> "物流回收"
            5 -> "门店回收"
            else -> ""
        }

    /**
     * Types 1 and 5 pay in person; any other value, even an unmapped one, pays online.
     */
    val paymentTypeName: String
        get() = if (recycleType == 1 || recycleType == 5) "当面收款" else "线上收款"

}
