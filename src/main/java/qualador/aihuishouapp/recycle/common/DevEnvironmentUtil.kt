/*
 * Holds a settable environment number and derives flags by comparing DubaiConfig.baseUrl with one
 * of DubaiConfig's base URLs each; isOfflineMode is fixed at false.
 */
package qualador.aihuishouapp.recycle.common

object DevEnvironmentUtil {

    //当前所处的环境
    @JvmStatic
    var environment = 0

    val isDevEnvironment: Boolean
        get() = DubaiConfig.getProdBaseUrl() == DubaiConfig.baseUrl

    val isTestEnvironment: Boolean
        get() = DubaiConfig.getUatBaseUrl() == DubaiConfig.baseUrl

    val isPreEnvironment: Boolean
        get() = DubaiConfig.getLocalBaseUrl() == DubaiConfig.baseUrl

    val isOfflineMode: Boolean
        get() = false
}
