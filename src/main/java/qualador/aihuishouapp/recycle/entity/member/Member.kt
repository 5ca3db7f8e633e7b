package qualador.aihuishouapp.recycle.entity.member

/**
 * Description: 会员类
 *
 * @param enable         是否已经是会员
 * @param effective      是否生效
 * @param memberValue    会员卡折算值
 * @param discountAmount 下单折扣
 * @param memberPrice    开通费
 * @param startTime      开始时间
 * @param endTime        结束时间
 * @param recycleCouponTxt 下单立省/刚需浮现
 * @param outnumberTxt  超越x%用户折扣
 */
data class Member(
    val discountAmount: Int,
    val effective: Boolean,
    val enable: Boolean,
    val endTime: String,
    var memberPrice: Double,
    val memberValue: Int,
    val outnumberTxt: String,
    val recycleCouponTxt: String,
    val startTime: String,
)
