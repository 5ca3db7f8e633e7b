/*
 * Field-for-field identical to FittingX, yet data-class equality never matches instances across
 * the two types.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class FittingXX(
    val oldPrice: Int,
    val price: Int,
    val title: String
)
