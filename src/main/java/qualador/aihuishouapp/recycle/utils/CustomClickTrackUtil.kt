/*
 * Sends the membership-open click event through SensorsDataUtil, storing open_position under the
 * property key order_no_type.
 */
package qualador.aihuishouapp.recycle.utils

import qualador.aihuishouapp.recycle.common.SensorsDataUtil

import android.util.Pair

object CustomClickTrackUtil {
    //会员点击开通会员
    fun trackOpenMembershipClick(screen_name: String, open_position: String) {
        SensorsDataUtil.trackClickWithProperties(
                screen_name,
                "点击开通会员",
                "", Pair<String, Any>("order_no_type", open_position))
    }
}
