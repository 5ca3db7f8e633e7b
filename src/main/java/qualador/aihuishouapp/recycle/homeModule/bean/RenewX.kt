/*
 * Same fields as Renew but a separate type, so its instances never equal Renew instances.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class RenewX(
        val oldPrice: Int,
        val price: Int,
        val title: String
)
