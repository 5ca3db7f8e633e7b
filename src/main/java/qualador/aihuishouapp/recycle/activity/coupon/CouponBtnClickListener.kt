/*
 * Opens a coupon's tips page in the in-app browser when clicked, and marks the owning fragment so
 * that it reloads its list when it is shown again.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.homeModule.bean.NewCouponInfoBean

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class CouponBtnClickListener(private val fragment: CouponFragment, private val couponInfo: NewCouponInfoBean) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // This is set before navigating so that the fragment's onVisible finds it set on return
        // and runs one reload.
        fragment.needsRefresh = true
        BrowserActivity.start(fragment.requireActivity(), couponInfo.homeNewCouponTipsUrl)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
