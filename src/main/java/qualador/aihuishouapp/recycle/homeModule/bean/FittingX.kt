/*
 * Same fields as Fitting, except that price here is an Int.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class FittingX(
    val oldPrice: Int,
    val price: Int,
    val title: String
)
