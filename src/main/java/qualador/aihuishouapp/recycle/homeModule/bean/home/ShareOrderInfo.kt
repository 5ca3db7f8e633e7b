/*
 * Pairs an optional share title with its URL; either may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

data class ShareOrderInfo(
        val shareOrderTitle: String?,
        val shareOrderUrl: String?
)
