/*
 * Classifies the build's backend by appending a path to BuildConfig.BACKEND_URL and comparing it
 * with AppUrlConstant.OFFICIAL_API_BASE_URL; the mock check always returns false.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.BuildConfig
import qualador.aihuishouapp.recycle.request.AppUrlConstant

object DevEnvironmetUtil {

    fun isProduction():Boolean {
        return BuildConfig.BACKEND_URL + "app-portal/" == AppUrlConstant.OFFICIAL_API_BASE_URL
    }

    /**
     * UAT灰度环境
     */
    fun isUat(): Boolean {
        // The suffix here is longer than the production one, so isUat and isProduction are never
        // both true.
        return BuildConfig.BACKEND_URL + "uat/app-portal/" == AppUrlConstant.OFFICIAL_API_BASE_URL
    }

    /**
     * 是否是mock环境
     */
    fun isMockEnvironment():Boolean {
        return false
    }

}
