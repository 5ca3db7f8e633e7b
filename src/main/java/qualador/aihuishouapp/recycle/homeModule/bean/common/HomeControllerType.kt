/*
 * Defines integer type codes numbered 1 through 16 without gaps, plus one shared map from string
 * keys to Int values.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common

object HomeControllerType {
    /**
     * Each constant is a const val, so its value is inlined where it is used, and changing one
     * means recompiling every user.
     */
    const val HOME_COMPONENT_BANNER_TYPE = 1
    const val HOME_COMPONENT_INVESTORS_TYPE = 2
    const val HOME_COMPONENT_CATEGORY_CONFIG_TYPE = 3
    const val HOME_COMPONENT_ONGOING_ORDER_TYPE = 4
    const val HOME_COMPONENT_COUPON_CENTER_TYPE = 5
    const val HOME_COMPONENT_MY_PRODUCT_TYPE = 6
    const val HOME_COMPONENT_NEARBYSHOP_TYPE = 7
    const val HOME_COMPONENT_PICKUP_TYPE = 8
    const val HOME_COMPONENT_CAMPAIGN_TYPE = 9
    const val HOME_COMPONENT_SERVICE_FEATURE_TYPE = 10
    const val HOME_COMPONENT_CPMPANYINFO_TYPE = 11
    const val HOME_COMPONENT_FAQ_TYPE = 12
    const val HOME_COMPONENT_CHARITY_TYPE = 13
    const val HOME_COMPONENT_USER_EVALUATE = 14
    const val HOME_COMPONENT_BUSINESS_CONFIG = 15
    const val HOME_COMPONENT_AHS_VS_CONFIG = 16

    /**
     * This is a var on an object, so it is a single shared instance that starts empty and that
     * callers may change or replace.
     */
    var homeControllerMap: MutableMap<String, Int> = HashMap()
}
