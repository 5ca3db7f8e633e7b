package qualador.aihuishouapp.recycle.homeModule.bean.shop

import qualador.aihuishouapp.recycle.entity.ShopEntity

data class ShopNearbyInfo(
    var shopCount: Int = 0,
    var rangeText: String? = "",
    var otherNearbyShops: List<ShopEntity>? = null,
    var cityServiceConfigs: List<ShopServiceItem>? = null,
    var nearestShop: ShopEntity? = null,
    // the home shop card's main-service tiles take their backgrounds from this list, by index
    var mainServiceIndexBackgroundImgs: List<String>? = null
) {
    /**
     * Recomputed on each read: "A" while nearestShop is set, otherwise "B", including after
     * nearestShop is later set to null.
     */
    val type: String
        get() = if (nearestShop != null) "A" else "B"
}
