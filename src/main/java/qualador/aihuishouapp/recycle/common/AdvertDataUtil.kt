/*
 * Reads an install tracking code from an app-market content provider, and tells whether the
 * build's channel id marks that market. The query passes the app's package name as its selection
 * argument and reads column index 4 of the first row.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.AppApplication

import android.database.Cursor
import android.net.Uri
import android.text.TextUtils

import com.welsafen.aihuishouapp.basics.log.ALogManager

object AdvertDataUtil {

    /**
     * 查询华为内的跟踪码
     */
    fun queryHuaweiTrackId(): String? {
        var cur: Cursor? = null
        val backData: String? = null
        val uriHuawei =
            Uri.parse("content://com.huawei.appmarket.commondata/item/5") // 5为查询跟踪标识码
        val application = AppApplication.get()
        val cr = application.contentResolver
        val args = arrayOf(CommonUtil.getPackageName())
        try {
            cur = cr.query(uriHuawei, null, null, args, null)
            if (cur != null) {
                cur.moveToFirst() // 返回到Cursor开始的地方
                val columns = cur.columnCount // 得到结果列数
                // Column index 4 exists only when there are more than four columns; with fewer,
                // the method logs and returns null.
                if (columns > 4) // 判断应用市场是否支持跟踪事件API
                {
                    ALogManager.logError("huawei track id=" + cur.getString(4))
                    return cur.getString(4) // 跟踪码
                } else {
                    ALogManager.logError("huawei track id result:appgallery not support")
                }
            }
        } catch (e: Exception) {
        } finally {
            cur?.close()
        }
        // Null is returned here after a null cursor, too few columns or any caught exception; the
        // cursor is closed in every case.
        return backData
    }


    /**
     * 判断当前应用是否是来自于应用地址 是否是华为应用平台
     */
    @JvmStatic
    fun isAppGalleryChannel(): Boolean {
        val currentChannel = CommonUtil.getChannelId()
        // A null or empty channel id gives false; otherwise only an exact match with "1014" gives
        // true.
        return if (TextUtils.isEmpty(currentChannel)) {
            false
        } else "1014" == currentChannel
    }
}
