/*
 * Click listener for views whose taps only need reporting to the Sensors Data tracker, with no
 * other action.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object OrderClickTracker : View.OnClickListener {
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
