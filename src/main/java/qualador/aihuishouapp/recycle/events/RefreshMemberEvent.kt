package qualador.aihuishouapp.recycle.events

/**
 * Description: 会员状态的改变,分两种明确状态：
 *
 * 1，购买会员后返回刷新（不更新提交订单）
 *
 * 2，购买会员后返回更新提交订单
 *
 * 其他的情况就是默认value：0，
 */
class RefreshMemberEvent(val memberType: Int? = EnumRefresMember.DEFAULT.type)
