package qualador.aihuishouapp.recycle.common

import com.qualador.ahslib.entity.RouteConfig

object AppRouteConfig {

    private var routeConfigs: MutableMap<String, RouteConfig> = HashMap()

    init {
        routeConfigs["home"] =
            RouteConfig("home", "ahs://app.qualador.com/levelonepage/index", false)

        routeConfigs["serviceStationList"] =
            RouteConfig(
                "serviceStationList",
                "ahs://app.qualador.com/store/list",
                false
            )

        routeConfigs["home-shop"] =
            RouteConfig(
                "home-shop",
                "ahs://app.qualador.com/levelonepage/index?tab=4",
                false
            )

        routeConfigs["nbs-shop"] =
            RouteConfig("nbs-shop", "ahs://app.qualador.com/shop/detail", false)

        routeConfigs["shop-map"] =
            RouteConfig("shop-map", "ahs://app.qualador.com/shop/map", false)

        routeConfigs["ofnew"] =
            RouteConfig("ofnew", "ahs://app.qualador.com/levelonepage/index?tab=2", false)

        routeConfigs["category"] =
            RouteConfig(
                "category",
                "ahs://app.qualador.com/product/category",
                false
            )

        // Unlike the other entries, this one has a bare path and true as its third argument.
        routeConfigs["test"] = RouteConfig("test", "/test", true)
    }

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes what every later
     * caller sees.
     */
    @JvmStatic
    fun getRouteConfigs(): MutableMap<String, RouteConfig> {
        return routeConfigs
    }
}
