/*
 * Settings screen that binds ActivitySettingBinding to SettingViewModel, restores and persists the
 * push toggle, and sends each row's click to another screen or a web page. loadData asks the view
 * model to check for an app update, and its upToDate flag is later passed to About Us. Logout is
 * requested through the view model. Only a true logoutResult clears the stored user, posts
 * "login_out" on EventBus and closes the screen.
 */
package qualador.aihuishouapp.recycle.userModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.utils.LocalStorageUtil
import qualador.aihuishouapp.databinding.ActivitySettingBinding
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.activity.web.CleanWebActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.userModule.model.SettingViewModel
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.test.TestActivity

import android.view.View

import com.qualador.opensource.thirdparty.push.GTSDKManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * 设置Activity
 */
class SettingActivity : AhsMvvmBaseActivity<ActivitySettingBinding,SettingViewModel>() {

    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun initViewAndIntent() {
        mBinding.titleLayout.tvTitle.text = "设置"
        mBinding.titleLayout.ivBack.setOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The saved state is applied before the listener is attached, so restoring it does not
        // re-run enable or disable on the push SDK.
        mBinding.toggleBtn.isChecked = LocalStorageUtil.isOpenGtPush()
        // Each change is stored first and then applied to GTSDKManager, so the saved flag and the
        // SDK state stay in step on later launches.
        mBinding.toggleBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            LocalStorageUtil.setOpenGtPush(isChecked)
            if (isChecked) {
                GTSDKManager.enablePush(AppApplication.get())
            } else {
                GTSDKManager.disablePush(AppApplication.get())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun loadData() {
        // This check fills viewModel.upToDate, which onAboutUsClick reads later.
        viewModel.checkAppUpdate()
    }

    override fun observeViewModel() {
        // A false result does nothing, so the user stays signed in and on this screen.
        viewModel.logoutResult.observe(this){
            if(it) {
                UserUtils.clearUserInfo()
                EventBus.getDefault().post("login_out")
                finish()
            }
        }
    }

    /**
     * desc : 账号
     *
     */
    fun onAccountClick(view: View) {
        AccountManagerActivity.start(this)
    }

    /**
     * desc : 功能反馈
     *
     */
    fun onFeedbackClick(view: View) {
        ARouterManage.openBrowser(this, "反馈问题")
    }

    /**
     * desc : 关于我们
     *
     */
    fun onAboutUsClick(view: View) {
        // The negated flag is passed: if the check reported not up to date, About Us receives
        // true. If the check has not finished yet, the flag's current value is used.
        AboutUsActivity.start(this, !viewModel.upToDate.get())
    }

    /**
     * desc : 测试入口
     *
     */
    fun onOpenTestClick(view: View) {
        TestActivity.start(this)
    }

    /**
     * desc : 退出登录
     *
     */
    fun onLoginOutClick(view: View) {
        // Taps that come too fast are dropped, so repeated presses do not send several logout
        // requests.
        if (CommonUtil.isFastClick()) {
            return
        }
        viewModel.logout()
    }

    /**
     * desc : 系统权限管理
     *
     */
    fun onSystemManagerClick(view: View) {
        SystemPermissionManagerActivity.launch(this)
    }

    /**
     * desc : 权限列表
     *
     */
    fun onPermissionClick(view: View) {
        openWebPage(MLinkConfig.getPermissionsUrl(), "乐享权限列表")
    }

    /**
     * desc : 个人信息共享清单
     *
     */
    fun onSdkInfoClick(view: View) {
        openWebPage(MLinkConfig.getVendorDataUrl(), "个人信息共享清单")
    }

    /**
     * desc : 个人信息收集清单
     *
     */
    fun onPersonInfoClick(view: View) {
        openWebPage(MLinkConfig.getPersonalDataUrl(), "个人信息收集清单")
    }

    /**
     * desc : 隐私协议简要版
     *
     */
    fun onPrivacySimpleClick(view: View) {
        openWebPage(MLinkConfig.getPrivacySummaryUrl(), "隐私协议简要版")
    }

    /**
     * desc : 隐私政策
     *
     */
    fun onPrivacyClick(view: View) {
        openWebPage(MLinkConfig.getPrivacyUrl(), "隐私政策")
    }

    /**
     * desc : 用户协议
     *
     */
    fun onUserServiceClick(view: View) {
        openWebPage(MLinkConfig.getUserProtocolUrl(), "用户协议")
    }

    /**
     * 启动一个网页
     *
     */
    private fun openWebPage(url: String, title: String) {
        // All six document rows open through here, each with its own URL from MLinkConfig and a
        // fixed title.
        CleanWebActivity.launch(this, url, title)
    }
}
