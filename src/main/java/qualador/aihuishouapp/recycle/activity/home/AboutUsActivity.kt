package qualador.aihuishouapp.recycle.activity.home

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.databinding.ActivityAboutAhsBinding
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity
import qualador.aihuishouapp.recycle.userModule.model.SettingViewModel
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import java.util.Calendar

class AboutUsActivity : AhsMvvmBaseActivity<ActivityAboutAhsBinding, SettingViewModel>() {

    /**
     * Defaults to false when the activity is started without the extra.
     */
    private var haveNewVersion: Boolean = false

    private lateinit var mVersionName: String

    companion object {
        fun start(context: Context, haveNewVersion: Boolean) {
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.putExtra("have_new_version", haveNewVersion)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_about_ahs

    override fun initView() {
        intent?.let {
            haveNewVersion = it.getBooleanExtra("have_new_version", false)
        }

        // copyright year is never earlier than 2021
        val year = Calendar.getInstance().let {
            if (it.get(Calendar.YEAR) > 2021) {
                it.get(Calendar.YEAR)
            } else {
                2021
            }
        }

        mVersionName = CommonUtil.getVersionName()


        binding.tvVersionInfo.text = "版本号 V$mVersionName"
        binding.tvAhsCopyRight.text = getString(R.string.ahs_copy_right, year)
        binding.ivVersionNewSign.visibility = if (haveNewVersion) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.includeTitle.tvTitle.text = "关于旧物通"
        binding.includeTitle.ivBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        viewModel.versionInfo.observe(this) {
            onVersionInfoLoaded(it)
        }
    }

    fun onVersionInfoLoaded(entity: VersionInfoEntity?) {
        // A null result is ignored, giving no feedback to the user.
        entity?.let {
            if (it.isShouldUpdate) {
                // 跳转升级引导页
                UpdateActivity.start(this, it)
            } else {
                ToastKt.showShortIfPresent("当前已是最新版本")
            }
        }
    }

    fun onCommentClick(view: View) {
        try {
            // The market scheme is handled by an installed app store; with none installed,
            // startActivity throws and the catch below only logs it.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun onCooperationClick(view: View) {
        // The path is appended to BACKEND_URL with no separator added, so that base must already
        // end with one.
        val url = qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/amr/?activityId=RLDDGT1A&agent=ahs_m"
        BrowserActivity.startWithTitle(this, url, "商务合作")
    }

    fun checkVersion(view: View) {
        // Skips the check while an update is already running, so no second update flow is started.
        if(CommonUtil.isUpdating()) return
        viewModel.checkAppUpdate()
    }
}
