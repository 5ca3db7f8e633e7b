/*
 * Wraps a single promotion count as an immutable data value.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class TradePromotionInfoEntity(
        val promotionNum: Int
)
