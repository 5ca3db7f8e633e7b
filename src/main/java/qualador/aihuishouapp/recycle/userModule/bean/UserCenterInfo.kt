/*
 * Holds the personal center page's coupon count and balances, with the phone number kept only in
 * encrypted form.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import qualador.aihuishouapp.recycle.utils.AESUtil

/**
 * 个人中心页面
 */
data class UserCenterInfo(
    //可用优惠卷数量
    val availableCouponsCount: Int,
    //余额
    val balance: Double,
    //锁定金额
    val lockAmount: Double,
    //总余额
    val totalAmount: Double,
    //加密的手机号
    val apor: String

) {
    val mobile: String
        get() {
            return AESUtil.decrypt(apor)
        }
}
