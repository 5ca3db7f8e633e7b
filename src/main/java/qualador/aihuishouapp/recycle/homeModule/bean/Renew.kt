/*
 * Immutable title with an old and a current price; equality compares all three.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class Renew(
        val oldPrice: Int,
        val price: Int,
        val title: String
)
