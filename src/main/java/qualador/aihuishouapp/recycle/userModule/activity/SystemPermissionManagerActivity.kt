/*
 * Small screen with a back button and four rows, all of which open the same system settings page
 * through SystemRouterManage.openSystemManager. The activity is its own click listener and chooses
 * the action by view id.
 */
package qualador.aihuishouapp.recycle.userModule.activity

import qualador.aihuishouapp.basics.base.AhsBaseActivity
import qualador.aihuishouapp.basics.router.SystemRouterManage

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qualador.commonlibrary.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SystemPermissionManagerActivity : AhsBaseActivity(), View.OnClickListener {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SystemPermissionManagerActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return qualador.aihuishouapp.R.layout.activity_system_permission_manager
    }

    override fun initData() {

    }

    /**
     * iv_back and tv_title come from the common library's R, while the rows use the app's R. All
     * of them must exist in the inflated layout, or findViewById returns null and the call throws.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title).text = "系统权限管理"
        findViewById<TextView>(qualador.aihuishouapp.R.id.tv_setting_1).setOnClickListener(this)
        findViewById<TextView>(qualador.aihuishouapp.R.id.tv_setting_2).setOnClickListener(this)
        findViewById<TextView>(qualador.aihuishouapp.R.id.tv_setting_3).setOnClickListener(this)
        findViewById<TextView>(qualador.aihuishouapp.R.id.tv_setting_4).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Ids not listed here fall through with no action, but they are still tracked below.
        when (v.id) {
            R.id.iv_back -> finish()
            qualador.aihuishouapp.R.id.tv_setting_1,
            qualador.aihuishouapp.R.id.tv_setting_2,
            qualador.aihuishouapp.R.id.tv_setting_3,
            qualador.aihuishouapp.R.id.tv_setting_4 ->
                SystemRouterManage.openSystemManager(this)
        }
        // Tracking runs after the action for every click, including back, which has already called
        // finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
