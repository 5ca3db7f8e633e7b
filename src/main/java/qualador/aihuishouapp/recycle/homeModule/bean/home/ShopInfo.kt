package qualador.aihuishouapp.recycle.homeModule.bean.home

/**
 * @Description "门店信息"
 */
data class ShopInfo(
        val appointTime: String?,
        val distance: Int,
        val shopId: Int,
        val isSupportShopGift: Boolean,
        val shopName: String?
)
