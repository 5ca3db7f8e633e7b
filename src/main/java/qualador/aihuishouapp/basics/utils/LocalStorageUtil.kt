/*
 * Stores the push client id and an on/off push flag through MMKVUtils under fixed keys. Values
 * that were never saved read back as an empty string and false.
 */
package qualador.aihuishouapp.basics.utils

import com.welsafen.aihuishouapp.basics.util.MMKVUtils

object LocalStorageUtil {

    fun setPushClientId(cid: String) {
        MMKVUtils.putString("push_client_id", cid)
    }

    fun getPushClientId(): String {
        return MMKVUtils.getString("push_client_id", "")
    }

    fun isOpenGtPush(): Boolean {
        return MMKVUtils.getBoolean("key_is_open_gt_push", false)
    }

    fun setOpenGtPush(isOpen: Boolean) {
        MMKVUtils.putBoolean("key_is_open_gt_push", isOpen)
    }
}
