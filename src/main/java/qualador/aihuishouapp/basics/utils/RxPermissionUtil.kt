/*
 * Builds an RxPermissions instance for an activity and can be called statically from Java.
 */
package qualador.aihuishouapp.basics.utils

import android.app.Activity
import com.tbruyelle.rxpermissions2.RxPermissions

class RxPermissionUtil {
    companion object {
        @JvmStatic
        fun createRxPermissions(activity: Activity): RxPermissions {
            return RxPermissions(activity)
        }
    }
}
