package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

/**
 * Implements Serializable so it can travel in an Intent or Bundle; every nested type must be
 * Serializable too, or serializing the whole object fails at runtime.
 */
data class OrderSuccessConfigEntity(
		val daysToCancel: Int,  //评估有效期
		val customerPreparations: MutableList<OrderAttention>?,//顾客注意事项
		val orderFlows: MutableList<String>?,//订单流程
		val orderNo: String? = "",//订单号
		val orderCommitNotice: Tip?,//门店上门提示信息
		val shop: Shop?,//门店信息
		val shopExt: ShopExt?,//门店信息
		var pickUpType: Int?,//1-门店自提;2-快递寄送;3 预约上门;
		val delivery: Delivery?,//物流配送信息
		val onDoor: OnDoor?,//上门信息
		val noTouch: Boolean,//非接触展示标记
		val noTouchServiceImg: String?,//非接触服务图片
		val orderTip: String? = ""//提示文案
) : Serializable {
	/**
	 * String fields default to "", but null is still accepted.
	 */
	data class OnDoor(
			val onDoorAddress: String? = "",//上门地址
			val transactionTime: String? = "") : Serializable//交易时间
	data class Delivery(
			val appointTime: String? = "",//预约上门时间
			val contactName: String? = "",//门店联系人名称
			val deliveryAddress: String? = "",//门店物流配送地址
			val contactPhone: String? = ""//门店联系电话
	) : Serializable

	data class Tip(
			val headNotice: String? = "",//门店上门提示信息
			val deliveryNotice: String? = ""//物流配送提示
	) : Serializable

	/**
	 * Only id lacks a default, so constructing a Shop always needs an explicit id, even null.
	 */
	data class Shop(
			val name: String? = "",//门店名称
			val address: String? = "",//地址
			val id: Int?,//商家id
			val mobile: String? = ""//联系电话
	) : Serializable

	/**
	 * The two Booleans have no defaults and must always be supplied.
	 */
	data class ShopExt(
			val salesName: String? = "",//销售信息
			val appointTime: String? = "",//预约上门时间
			val peakTime: Boolean,//预约订单高峰期标记
			val onlineConsultation: Boolean,//是否展示在线咨询标记
			val salesPhoto: String? = "",//销售头像
			val phoneNo: String? = "",//销售联系电话
			val shopTips: String? = ""//门店提示文案
	) : Serializable
}
