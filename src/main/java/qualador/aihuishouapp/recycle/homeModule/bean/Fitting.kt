/*
 * Holds a title with an integer old price and a Double price.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class Fitting(
    val oldPrice: Int,
    val price: Double,
    val title: String
)
