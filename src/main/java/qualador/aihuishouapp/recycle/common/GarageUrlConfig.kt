/*
 * Picks the wirelessgate base URL and adds a "uat/" segment when DevEnvironmentUtil reports a test
 * environment.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.BuildConfig

/**
 * Garage 相关的配置。
 */
object GarageUrlConfig {
    fun getBaseUrl(): String {
        // Checked on every call, so an environment switch applies to the next call.
        return if (DevEnvironmentUtil.isTestEnvironment) {
            BuildConfig.BACKEND_URL + "uat/wirelessgate/"
        } else {
            BuildConfig.BACKEND_URL + "wirelessgate/"
        }
    }
}
