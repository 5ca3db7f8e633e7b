/*
 * Hosts ChangeNewSaleFragment, tagged with the "key_activity" origin, in a single container, and
 * gives the screen a back button that closes it.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activityModule.ChangeNewSaleFragment
import qualador.aihuishouapp.recycle.common.BaseCompatActivity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OfnChannelActivity : BaseCompatActivity() {

    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, OfnChannelActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ofnew_channel_layout
    }

    override fun initData() {
        // Called from initData(); the fragment is added only when the container does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // commit() schedules the add rather than running it at once, so the fragment is not
            // yet attached when initData() returns.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, ChangeNewSaleFragment().withFrom("key_activity")).commit()
        }
        val ivBackBtn = findViewById<ImageView>(R.id.iv_back_icon)
        ivBackBtn.setOnClickListener {
            // The click is reported to Sensors Analytics after finish(), so tracking still runs
            // while the activity is closing.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
