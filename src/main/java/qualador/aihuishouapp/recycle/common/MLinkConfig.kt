/*
 * Builds H5 page URLs on two hosts: a mobile host with hash-routed "/n/#/" paths and a pages host
 * with "/content/" paths. Each host gains a "uat/" segment when DevEnvironmentUtil reports a test
 * environment. The check runs on every call, so no URL is cached and a switch applies at once.
 * Some getters append tracking or source parameters.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.BuildConfig

object MLinkConfig {
    /**
     * No trailing slash, so every getter supplies the leading "/" of its path.
     */
    private fun getMobileHost(): String = if (DevEnvironmentUtil.isTestEnvironment) {
        BuildConfig.BACKEND_URL + "uat/m"
    } else {
        BuildConfig.BACKEND_URL + "m"
    }

    private fun getPagesHost(): String = if (DevEnvironmentUtil.isTestEnvironment) {
        BuildConfig.BACKEND_URL + "uat/pages"
    } else {
        BuildConfig.BACKEND_URL + "pages"
    }

    fun getBrowserModeUrl(): String = "${getPagesHost()}/content/browser-mode"

    /**
     * The "#" makes everything after it a client-side route on the mobile host.
     */
    fun getCloseAccountAgreementUrl(): String = "${getMobileHost()}/n/#/settings/close-account/agreement"

    fun getExpressRuleUrl(): String = "${getMobileHost()}/n/#/page/expressrule"

    fun getVipUrl(): String = "${getMobileHost()}/n/#/vip"

    /**
     * The query comes after the "#", so these parameters belong to the hash route and never reach
     * the server as a query string.
     */
    @JvmStatic
    fun getWalletProblemsUrl(): String = "${getMobileHost()}/n/#/help/wallet-common-problems" +
            "?utm_source=app_content" +
            "&utm_medium=app" +
            "&utm_campaign=ahspurpleguide"

    /**
     * Pages-host URLs have no "#", so this from flag is a real server query parameter.
     */
    @JvmStatic
    fun getPrivacyUrl(): String = "${getPagesHost()}/content/help/privacy?from_qualador_official_android=1"

    @JvmStatic
    fun getFeedbackUrl(): String = "${getMobileHost()}/n/#/help/feed-back"

    @JvmStatic
    fun getUserProtocolUrl(): String = "${getPagesHost()}/content/help/user-protocol?from=android_tele_login_sdk"

    /**
     * 回收指南（帮助中心）页
     */
    @JvmStatic
    fun getGuideUrl(): String = "${getMobileHost()}/n/#/help/recycle-guide"

    /**
     * As with the wallet URL, name=Backup and the tracking parameters sit inside the hash route.
     */
    @JvmStatic
    fun getUnlockGuideUrl(): String = "${getMobileHost()}/n/#/help/unlock?name=Backup" +
            "&utm_source=app_content" +
            "&utm_medium=app" +
            "&utm_campaign=howtounlock_guide"

    /**
     * The privacy sub-pages share the "/content/help/privacy" prefix and the same from flag.
     */
    @JvmStatic
    fun getPermissionsUrl(): String = "${getPagesHost()}/content/help/privacy/permissions?from_qualador_official_android=1"

    @JvmStatic
    fun getPersonalDataUrl(): String = "${getPagesHost()}/content/help/privacy/ahs-personal-data?from_qualador_official_android=1"

    @JvmStatic
    fun getVendorDataUrl(): String = "${getPagesHost()}/content/help/privacy/vendor-personal-data?from_qualador_official_android=1"

    @JvmStatic
    fun getPrivacySummaryUrl(): String = "${getPagesHost()}/content/help/privacy/summary?from_qualador_official_android=1"
}
