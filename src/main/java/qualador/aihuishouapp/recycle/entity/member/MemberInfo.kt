package qualador.aihuishouapp.recycle.entity.member

/**
 * Description: 会员卡详情
 *
 * @param enable 是否开通会员：true.开通会员
 * @param memberValue 会员卡折算值
 * @param discountAmount 优惠金额
 * @param memberPrice 开通费
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param recycleCouponTxt 下单立省
 */
data class MemberInfo(
    val discountAmount: Double,
    val enable: Boolean,
    val endTime: String?,
    val memberPrice: Double,
    val memberValue: Double,
    val recycleCouponTxt: String?,
    val startTime: String?,
    val effective: Boolean
)
