/*
 * Holds the available coupons result and the trade promotion info side by side as one object;
 * either may stay null.
 */
package qualador.aihuishouapp.recycle.entity.zipentity

import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity

/**
 * 若是因为api操作 1，Coupon列表和数量合并在一起 2，待处理的回收单和试用会员请求
 */
class CouponAndCouponNumZipEntity {
    var availableCouponsResult: AvailableCouponsResult? = null
    var tradePromotionInfoEntity: TradePromotionInfoEntity? = null
}
