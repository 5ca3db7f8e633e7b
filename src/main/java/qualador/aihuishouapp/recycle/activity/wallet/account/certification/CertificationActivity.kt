/*
 * Collects a real name and an ID number, validates them, and submits them through
 * CertificationViewModel. On success it marks the user as verified, stores the encrypted values
 * locally and moves on according to the certification_type extra. The user entity is read once in
 * initViewAndIntent and shared by onSubmitClicked and the submitResult observer. Unverified users
 * review their input in a confirm dialog before submitting, while verified users submit directly.
 * noteVisible is set from the verified flag and later decides whether that dialog is dismissed.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.dialog.SimpleDialog
import qualador.aihuishouapp.databinding.ActivityRealNameCertificationBinding
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CertificationActivity : AhsMvvmBaseActivity<ActivityRealNameCertificationBinding, CertificationViewModel>() {
    /**
     * Set from the extra, defaulting to 0. Only 1, 2 and 3 choose a specific next step; every
     * other value just finishes after success.
     */
    private var certificationType = 0

    /**
     * Assigned in initViewAndIntent; onSubmitClicked and the success observer read it, so both
     * rely on that assignment having run.
     */
    private lateinit var loginUserEntity: LoginUserEntity

    override fun getViewModelClass() = CertificationViewModel::class.java

    override fun getVariableId() = 2

    override fun initViewAndIntent() {
        intent?.let {
            certificationType = it.getIntExtra("certification_type", 0)
        }
        loginUserEntity = UserUtils.getUserInfo()
        val alreadyChecked = loginUserEntity.isIdentityChecked
        // Inverse of the verified flag; showSureDialogIfAllowed reads it to tell whether the
        // confirm dialog was used.
        mViewModel.noteVisible.set(!alreadyChecked)
        // A verified user gets identity check wording and a next step button; an unverified user
        // gets real-name wording and a confirm button.
        if (alreadyChecked) {
            mViewModel.labelText.set("设置提现密码请先进行身份验证\n您提交的真实姓名及身份证号信息仅用于身份验证，请填写您已实名的信息进行安全校验")
            mViewModel.buttonText.set("下一步")
        } else {
            mViewModel.labelText.set("为了保障资金安全，请先进行实名认证\n" +
                    "您提交的真实姓名及身份证号信息仅用于实名认证，认证后，交易钱款只能打入与该实名信息一致的微信、支付宝或银行卡账户，有效防止他人盗取")
            mViewModel.buttonText.set("确认")
        }
        binding.titleLayout.tvTitle.text = if (alreadyChecked) "身份验证" else "实名认证"
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        RxTextView.textChanges(binding.firstInput).subscribe { name ->
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(binding.secondInput.text)) {
                mViewModel.buttonEnabled.set(false)
            } else {
                mViewModel.buttonEnabled.set(true)
            }
        }
        // the ID card number must be complete (18 characters) to enable submitting
        RxTextView.textChanges(binding.secondInput).subscribe { idCode ->
            if (TextUtils.isEmpty(idCode) || TextUtils.isEmpty(binding.firstInput.text) || idCode.length != 18) {
                mViewModel.buttonEnabled.set(false)
            } else {
                mViewModel.buttonEnabled.set(true)
            }
        }
        binding.btn.setOnClickListener {
            onSubmitClicked()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.linkTextView.setLinkTexts(arrayOf("示例在线客服")) { s ->
            if (s == "示例在线客服") {
                BrowserActivity.start(this, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/im_client/?web_plugin_id=WEB_PLUGIN_ID")
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        mViewModel.submitResult.observe(this, Observer<Boolean> {
            // Only a true result acts; a false value leaves the screen unchanged.
            if (it) {
                showSureDialogIfAllowed()
                ToastKt.showShortIfPresent("实名认证成功")
                loginUserEntity.isIdentityChecked = true
                // Both values come from the view model's text fields and are AES-encrypted before
                // saving, so the stored entity never holds them as plain text.
                loginUserEntity.identityNo = AESUtil.encrypt(mViewModel.secondInputText.get())
                loginUserEntity.encryptedUserName = AESUtil.encrypt(mViewModel.firstInputText.get())
                UserUtils.saveUserInfo(loginUserEntity)
                // next step depends on where the certification was started from
                when (certificationType) {
                    // Types 1 and 3 open WithdrawPasswordActivity with 1 and 2 without finishing
                    // this screen, so it stays on the back stack. Type 2 returns RESULT_OK, which
                    // only a startForResult caller receives.
                    1 -> {
                        WithdrawPasswordActivity.start(this, 1)
                    }
                    2 -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    3 -> {
                        WithdrawPasswordActivity.start(this, 2)
                    }
                    else -> finish()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_certification
    }

    fun onSubmitClicked() {
        // The ID is checked before the name, and the first failure shows a toast and stops, so a
        // bad ID and a bad name together report only the ID.
        if (!Util.isIdCardValid(mViewModel.secondInputText.get())) {
            ToastKt.showLongIfPresent("身份证号错误")
            return
        }
        if (!Util.isChineseName(mViewModel.firstInputText.get())) {
            ToastKt.showLongIfPresent("姓名必须是中文")
            return
        }
        if (!loginUserEntity.isIdentityChecked) {
            showConfirmDialog()
        } else {
            mViewModel.submit()
        }
    }

    private fun showConfirmDialog() {
        // Hides the keyboard, then fills the dialog with the entered name and ID so the user can
        // review them before the OK button submits.
        KeyboardUtils.hideKeyboard(this)
        dialog.getDialogView().findViewById<TextView>(R.id.tv_name).text = "真实姓名：${mViewModel.firstInputText.get()}"
        dialog.getDialogView().findViewById<TextView>(R.id.tv_id_code).text = "身份证号：${mViewModel.secondInputText.get()}"
        dialog.show()
    }

    /**
     * The confirm dialog is only shown when the real-name fields are visible, meaning not yet
     * verified; only in that case does this dismiss it, and otherwise it returns without
     * touching the dialog.
     */
    private fun showSureDialogIfAllowed() {
        if (!mViewModel.noteVisible.get()) {
            return
        }
        dialog.dismiss()
    }

    private val dialog: SimpleDialog by lazy {
        // Built once and reused, so each showConfirmDialog call overwrites the same text views. A
        // touch outside does not close it; only cancel or a successful submit does.
        SimpleDialog.Builder(this, R.layout.dialog_sure_identity)
                .setCanceledOnTouchOutside(false)
                .setClickListener(OnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.text_cancel -> dialog.dismiss()
                        // The dialog stays open during submission; for an unverified user,
                        // showSureDialogIfAllowed dismisses it once the submission succeeds.
                        R.id.text_ok -> mViewModel.submit()
                    }
                }).build()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, certificationType: Int) {
            val intent = Intent(context, CertificationActivity::class.java)
            intent.putExtra("certification_type", certificationType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: Activity, certificationType: Int, requestCode: Int) {
            val intent = Intent(activity, CertificationActivity::class.java)
            intent.putExtra("certification_type", certificationType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
