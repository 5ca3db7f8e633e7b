/*
 * Builds three gateway base URLs from the build's backend URL plus an environment path segment and
 * exposes a mutable baseUrl that starts at the production value.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.BuildConfig

object DubaiConfig {
    /**
     * UAT
     */
    private val UAT_BASE_URL = BuildConfig.BACKEND_URL + "uat/dubai-gateway/"

    /**
     * LOCAL
     */
    private val LOCAL_BASE_URL = BuildConfig.BACKEND_URL + "dev/dubai-gateway/"

    /**
     * 生产
     */
    private val PROD_BASE_URL = BuildConfig.BACKEND_URL + "dubai-gateway/"

    /**
     * baseUrl
     */
    @JvmStatic
    var baseUrl: String = PROD_BASE_URL

    /**
     * Returns whatever baseUrl holds now, so a value assigned to it at runtime replaces
     * production.
     */
    fun getBaseUrlValue(): String {
        return baseUrl
    }

    @JvmStatic
    fun getUatBaseUrl(): String {
        return UAT_BASE_URL
    }

    @JvmStatic
    fun getLocalBaseUrl(): String {
        return LOCAL_BASE_URL
    }

    @JvmStatic
    fun getProdBaseUrl(): String {
        return PROD_BASE_URL
    }
}
