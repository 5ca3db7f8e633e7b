package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * 我的产品 优惠券接口实体
 */
data class HomeMyProductCoupon(
    val couponCondition: Int,
    val couponPrice: Int,
    val receivableCouponCount: Int,
    val receivableCouponList: List<String>?,
    val userCouponCount: Int
)
