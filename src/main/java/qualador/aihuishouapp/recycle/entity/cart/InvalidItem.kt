/*
 * Names one rejected cart item by its id, inquiry key and product name.
 */
package qualador.aihuishouapp.recycle.entity.cart

data class InvalidItem(
    val id: Int,
    val inquiryKey: String,
    val productName: String
)
