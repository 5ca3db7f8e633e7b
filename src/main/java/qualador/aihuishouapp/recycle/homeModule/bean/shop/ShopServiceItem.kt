/*
 * Holds one shop service entry: texts, background and list-background image URLs in three sizes
 * each, an optional link, type and sort value; Java-serializable.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.shop

import java.io.Serializable

/**
 * Only title, subTitle and sort have no default, so every construction must pass them.
 */
data class ShopServiceItem(
    var title: String,
    var subTitle: String
    , val btnText: String? = null
    , var description: String? = null
    , var backgroundImgMax: String? = null
    , var backgroundImgMid: String? = null
    , var backgroundImgMin: String? = null
    , var listBackgroundImgMin: String? = null
    , var listBackgroundImgMid: String? = null
    , var listBackgroundImgMax: String? = null
    , var buttonImg: String? = null
    , val iconMax: String? = null
    , var newType: Int? = null
    , var androidUrl: String? = null
    , var sort: Int
    , val mainService: Boolean = false) : Serializable {
    /**
     * Type codes 1 to 3 as compile-time constants.
     */
    companion object {
        const val KEY_TYPE_SHOP_SERVICE_WEIXIU = 1
        const val KEY_TYPE_SHOP_SERVICE_HUANXIN = 2
        const val KEY_TYPE_SHOP_SERVICE_JIUJI = 3
    }
}
