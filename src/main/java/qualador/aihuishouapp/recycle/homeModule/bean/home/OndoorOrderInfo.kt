package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * 上门回收订单信息
 */
data class OndoorOrderInfo(
        val address: String?,//预约回收地址
        val appointTime: String?//预约时间
)
