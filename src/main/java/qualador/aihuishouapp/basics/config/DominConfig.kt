package qualador.aihuishouapp.basics.config

import kotlin.jvm.JvmStatic

object DominConfig {

    @set:JvmStatic
    var baseUrl: String = DominConfig.productionUrl

    @JvmStatic
    var envIndex: Int = 0

    @JvmStatic
    val productionUrl: String
        get() = "https://dubai-app.tradein.example/dubai-gateway/"

    @JvmStatic
    val uatUrl: String
        get() = "https://uat-dubai-app.tradein.example/dubai-gateway/"

    @JvmStatic
    val devUrl: String
        get() = "http://10.193.96.4/dubai-gateway/"
}
