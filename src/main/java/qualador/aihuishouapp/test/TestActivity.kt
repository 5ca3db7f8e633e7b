/*
 * Test screen that wires up its layout's views in initViewsAndEvents: two entries open other
 * activities, a link text shows a toast with the tapped link's label, and one container is
 * disabled.
 */
package qualador.aihuishouapp.test

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.userModule.activity.SystemPermissionManagerActivity
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qualador.c2b.widget.AhsLinkTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TestActivity : BaseCompatActivity() {

    companion object {
        /**
         * Plain intent with no extras, so callers need only a Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    private lateinit var logView: TextView

    override fun initViewsAndEvents() {
        logView = findViewById(R.id.tv_text_log)
        // Each click handler opens its screen first, then reports the click to the Sensors
        // Analytics helper.
        findViewById<TextView>(R.id.tv_test1).setOnClickListener {
            openActivity(SystemPermissionManagerActivity::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tv_test2).setOnClickListener {
            openActivity(TestFragmentActivity::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<AhsLinkTextView>(R.id.link_text).setLinkTexts(
            arrayOf("隐私政策", "用户协议"),
            object : AhsLinkTextView.OnClickListener {
                override fun onLinkClick(text: String?) {
                    // A null link text falls back to an empty toast message.
                    showShort(text ?: "")
                }
            })

        val llDisable = findViewById<LinearLayout>(R.id.ll_disable)
        llDisable.isEnabled = false
    }

    /**
     * The View argument matches the form Android requires for a layout onClick handler and is not
     * read.
     */
    fun showLoading(v: View) {
        showLoadingDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }
}
