/*
 * Holds the gateway base URL that is currently in use, plus three computed URLs that each append a
 * different gateway path to BuildConfig.BACKEND_URL.
 */
package qualador.aihuishouapp.basics.config

import qualador.aihuishouapp.BuildConfig
import kotlin.jvm.JvmStatic

object DominConfig {

    /**
     * Starts at the production URL; the getters below are recomputed on each read, so baseUrl
     * keeps its value until it is assigned again.
     */
    @set:JvmStatic
    var baseUrl: String = DominConfig.productionUrl

    @JvmStatic
    var envIndex: Int = 0

    @JvmStatic
    val productionUrl: String
        get() = BuildConfig.BACKEND_URL + "dubai-gateway/"

    @JvmStatic
    val uatUrl: String
        get() = BuildConfig.BACKEND_URL + "uat/dubai-gateway/"

    @JvmStatic
    val devUrl: String
        get() = BuildConfig.BACKEND_URL + "dev/dubai-gateway/"
}
