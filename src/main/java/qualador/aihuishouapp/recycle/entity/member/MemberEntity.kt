package qualador.aihuishouapp.recycle.entity.member

import qualador.aihuishouapp.recycle.utils.FloatUtils

/**
 * Description: 会员实体类
 */
data class MemberEntity(
    val discountAmount: Int,
    val enable: Boolean,
    val endTime: String,
    val memberPrice: Double,
    val memberValue: Int,
    val outnumberTxt: String,
    val recycleCouponTxt: String,
    val startTime: String,
    val effective: Boolean,
) {
    /**
     * Returns memberPrice as display text through FloatUtils.formatTrimmed, so callers show the
     * opening fee in the app's common number format rather than Double's default toString.
     */
    fun getMemberPriceStr(): String {
        return FloatUtils.formatTrimmed(memberPrice)
    }

}
