/*
 * Holds a member price breakdown as mutable doubles, each 0.0 until a caller assigns it.
 */
package qualador.aihuishouapp.recycle.entity.member

class TrialMemberDetailEntity {
    var recyclePrice: Double =0.0 //最新商品回收价格

    var  memberPrice  : Double =0.0  //会员价
    var  increaseAmount  : Double =0.0  //会员升值
    var  couponAmount   : Double =0.0 //优惠券
    var  memberCouponAmout   : Double =0.0  //会员和优惠相抵后

}
