package qualador.aihuishouapp.recycle.common

object DubaiConfig {
    /**
     * UAT
     */
    private const val UAT_BASE_URL = "https://uat-dubai-app.tradein.example/dubai-gateway/"

    /**
     * LOCAL
     */
    private const val LOCAL_BASE_URL = "http://10.193.96.4/dubai-gateway/"

    /**
     * 生产
     */
    private const val PROD_BASE_URL = "https://dubai-app.tradein.example/dubai-gateway/"

    /**
     * baseUrl
     */
    @JvmStatic
    var baseUrl: String = PROD_BASE_URL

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
