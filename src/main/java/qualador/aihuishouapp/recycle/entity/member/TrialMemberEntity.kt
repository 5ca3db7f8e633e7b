/*
 * An immutable trial-membership offer; increaseAmount and member are nullable, so readers must
 * handle their absence.
 */
package qualador.aihuishouapp.recycle.entity.member

data class TrialMemberEntity(
    val increaseAmount: Int?,
    val recycleCouponRightsId: Int,//回收券id
    val member: MemberEntity?,
    val recycleCouponEffectiveDays: Int, //有效天数
    val canReceive: Boolean, //会员价是否可以领取
    val recommend: Boolean //是否推荐
)
