package qualador.aihuishouapp.recycle.entity.coupon

import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntity

/**
 * 页面zip数据
 */
data class CouponPageZipEntity(
    val availableCouponsResult: AvailableCouponsResult? = null,
    val moduleConfigEntity: ModuleConfigEntity? = null,
    val tradePromotionInfoEntity: TradePromotionInfoEntity? = null
)
