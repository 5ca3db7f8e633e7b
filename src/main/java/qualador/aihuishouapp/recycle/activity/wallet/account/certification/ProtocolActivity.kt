/*
 * Shows a static protocol layout whose back icon closes the screen and reports the click to the
 * analytics auto-track helper.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import android.view.View
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ProtocolActivity : BaseCompatActivity() {
    override fun getLayoutId(): Int = R.layout.activity_protocol

    override fun initViewsAndEvents() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            View.OnClickListener {
                finish()
                // finish() only marks the activity as finishing, so the tracking call after it
                // still runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
    }
}
