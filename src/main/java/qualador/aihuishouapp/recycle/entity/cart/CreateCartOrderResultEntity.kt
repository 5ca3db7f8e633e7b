/*
 * Carries the outcome of creating an order: result code, error text, rejected items and order
 * number.
 */
package qualador.aihuishouapp.recycle.entity.cart

data class CreateCartOrderResultEntity(
    val createResultCode: Int,
    val errMsg: String,
    val invalidItemList: List<InvalidItem>,
    val orderNo: String
)
