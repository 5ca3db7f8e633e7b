package qualador.aihuishouapp.recycle.common

/**
 * Garage 相关的配置。
 */
object GarageUrlConfig {
    fun getBaseUrl(): String {
        // Checked on every call, so a change of environment takes effect without a restart.
        return if (DevEnvironmentUtil.isTestEnvironment()) {
            "http://uat.wirelessgate.tradein.example/"
        } else {
            "https://wirelessgate.tradein.example/"
        }
    }
}
