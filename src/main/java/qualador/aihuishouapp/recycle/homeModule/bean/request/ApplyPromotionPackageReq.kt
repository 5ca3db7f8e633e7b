package qualador.aihuishouapp.recycle.homeModule.bean.request

/**
 * 领取优惠券包
 */

data class ApplyPromotionPackageReq(
    /**
     * 优惠券包码
     */
    var packageCode :String?
)
