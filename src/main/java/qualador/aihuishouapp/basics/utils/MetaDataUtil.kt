/*
 * Reads facts about the running app from the package manager, using the application instance in
 * BasicsApplication: a manifest meta-data channel entry, the package name and the version name.
 * Lookup exceptions are printed and become null or an empty string.
 */
package qualador.aihuishouapp.basics.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.welsafen.aihuishouapp.BasicsApplication

object MetaDataUtil {
    private fun getMetaData(context: Context?, name: String?): Any? {
        // A null context or a null or empty name yields null without querying the package manager.
        if (context == null || TextUtils.isEmpty(name)) {
            return null
        }
        try {
            return context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.get(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //获取神策渠道数据
    fun getSensorsChannel(): String {
        // When the SENSORS_CHANNEL entry is missing, this returns an empty string.
        return getMetaData(BasicsApplication.basicsApplication, "SENSORS_CHANNEL")?.toString() ?: ""
    }

    /**
     * 获取应用包名
     */
    val packageName2: String
        get() = BasicsApplication.basicsApplication.packageName

    /**
     * 获取应用版本
     */
    fun getVersionName(): String {
        try {
            val packageInfo: PackageInfo? =
                BasicsApplication.basicsApplication.packageManager.getPackageInfo(packageName2, 0)
            // A null package info or version name also becomes an empty string.
            return packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }
}
