/*
 * Collects a new login password and its repetition, checks them, and then either saves the
 * password directly or, in reset mode, goes through SMS verification first. On the reset path,
 * onSureBtnClick asks the view model for an SMS code, and captchaResult decides what comes next.
 * On success the countdown starts and the phone code dialog opens. Codes 3001 and 3002 lead to an
 * image captcha dialog, whose confirm button asks for the SMS again with the typed captcha. The
 * phone code dialog then submits the code through resetPasswordWithSms. A true resetResult marks
 * the user as having a login password and closes the screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentSetLoginPasswordBinding
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.utils.InjectorUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import qualador.aihuishouapp.recycle.utils.ToastKt.showShortIfPresent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SettingLoginPwdActivity : BaseCompatActivity() {
    private var binding: FragmentSetLoginPasswordBinding? = null
    /**
     * Read from the intent with -1 as the default. start never puts FROM_FLAG, so a launch through
     * start reads -1, and only the value 1 shows the security toast.
     */
    private var fromFlag: Int = 0
    /**
     * Chooses the path in onSureBtnClick: true asks for an SMS code first, false saves the
     * password at once.
     */
    private var isReset = false

    val viewModel: SetPasswordViewModel by lazy {
        ViewModelProvider(this, InjectorUtils.provideViewModelFactory()).get(SetPasswordViewModel::class.java)
    }
    private val imageCodeDialog: ImageCodeDialog by lazy { ImageCodeDialog(this) }
    private val phoneCodeBuilder: PhoneCodeDialog.Builder by lazy { PhoneCodeDialog.Builder(this) }
    /**
     * Assigned in initPhoneCodeDialog. The captchaResult observer calls show on it, so it must be
     * created before observeViewModel registers that observer.
     */
    private lateinit var phoneCodeDialog: PhoneCodeDialog

    override fun getLayoutId(): Int = R.layout.fragment_set_login_password

    override fun onBindingReady(binding: ViewDataBinding) {
        this.binding = binding as FragmentSetLoginPasswordBinding
        this.binding?.setViewModel(viewModel)
    }

    override fun initViewsAndEvents() {
        // The order matters: the phone code dialog is built before the observers that show it are
        // registered.
        parseIntent()
        bindInputs()
        initPhoneCodeDialog()
        observeViewModel()
    }

    private fun parseIntent() {
        intent?.let {
            fromFlag = it.getIntExtra(FROM_FLAG, -1)
            isReset = it.getBooleanExtra(IS_RESET, false)
        }
        // With the value 1, a toast asks the user to set a login password, and the view model's
        // minPasswordLength is set to 0.
        if (1 == fromFlag) {
            showShort("为了账户安全，请设置登录密码")
            viewModel.minPasswordLength.set(0)
        }
    }

    private fun bindInputs() {
        binding?.let { binding ->
            RxTextView.textChanges(binding.etPhone).subscribe {
                if (!TextUtils.isEmpty(it) && !TextUtils.isEmpty(binding.etPassword.text)) {
                    viewModel.verifyEnable.set(true)
                } else {
                    viewModel.verifyEnable.set(false)
                }
            }
            RxTextView.textChanges(binding.etPassword).subscribe {
                if (!TextUtils.isEmpty(it) && !TextUtils.isEmpty(binding.etPhone.text)) {
                    viewModel.verifyEnable.set(true)
                } else {
                    viewModel.verifyEnable.set(false)
                }
            }
        }
    }

    private fun initPhoneCodeDialog() {
        phoneCodeBuilder.setListener(DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                // The neutral button asks for a new SMS without a captcha. The positive button
                // submits the entered code, and a null code is sent as an empty string.
                DialogInterface.BUTTON_NEUTRAL -> viewModel.sendResetSmsCode()
                DialogInterface.BUTTON_POSITIVE -> viewModel.resetPasswordWithSms(phoneCodeBuilder.code ?: "")
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        })
        phoneCodeDialog = phoneCodeBuilder.create()
        // The singleton countdown timer drives the code button; it is started when an SMS is sent
        // and detached in onDestroy.
        RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.codeButton)

        val phone = UserUtils.getUserMobile()
        // Only an 11-character number is masked: substring(7) then keeps exactly the last four
        // characters, for example "12345678901" shows "8901". Other lengths keep the dialog's
        // default notice text.
        if (phone != null && phone.isNotEmpty() && phone.length == 11) {
            phoneCodeBuilder.noticeView.text = "验证码已发送到你的手机****${phone.substring(7)}"
        }
    }

    private fun observeViewModel() {
        viewModel.observeLoading(this, Observer { isLoading: Boolean ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.captchaResult.observe(this, Observer<SingletonResponseEntity<CheckImageCaptchaEntity>> { t ->
            if (t == null) {
                dismissImageCodeDialog()
                return@Observer
            }
            if (t.isSuccessful) {
                showShortIfPresent("验证码已发送，请耐心等待")
                RecycleCountDownTimer.getInstance().start()
                dismissImageCodeDialog()
                phoneCodeDialog.show()
            } else {
                // Only codes 3001 and 3002 lead to an image captcha; any other failure code is
                // ignored here. Code 3002 also puts a failure tip on the captcha dialog, but only
                // if it is already showing.
                if (t.code == "3002" || t.code == "3001") {
                    if (t.code == "3002") {
                        if (imageCodeDialog.isShowing) {
                            imageCodeDialog.setTip("图片验证码校验不通过")
                        }
                    }
                    // If the response carries a captcha URL, the dialog is opened with that image
                    // right away and no new image is requested.
                    if (t.data != null && !TextUtils.isEmpty(t.data.captchaUrl)) {
                        showImageCodeDialog(t.data.captchaUrl)
                        return@Observer
                    }
                    // When the response carries no captcha URL, a new image is requested. The
                    // dialog opens when that image comes back through verifyCodeImage.
                    viewModel.getVerifyCode()
                }
            }
        })
        viewModel.verifyCodeImage.observe(this, Observer { showImageCodeDialog(it) })
        viewModel.resetResult.observe(this, Observer { success: Boolean? ->
            if (success!!) {
                showShortIfPresent("密码设置成功")
                UserUtils.setHasLoginPassword(true)
                finish()
            }
        })
    }

    private fun showImageCodeDialog(captchaUrl: String) {
        // The listener is set again each time the dialog opens. Confirm sends the typed captcha
        // along with the SMS request, and refresh asks for a new image, which reopens the dialog
        // through verifyCodeImage.
        imageCodeDialog.setOnClickListener(ImageCodeDialog.OnClickListener { dialog, view ->
            when (view.id) {
                R.id.tv_cancel -> dialog.dismiss()
                R.id.tv_refresh -> viewModel.getVerifyCode()
                R.id.tv_sure -> viewModel.sendResetSmsCode(imageCodeDialog.inputText)
            }
        })
        imageCodeDialog.loadCodeImage(captchaUrl)
        imageCodeDialog.show()
    }

    private fun dismissImageCodeDialog() {
        imageCodeDialog.dismiss()
    }

    fun onSureBtnClick(view: View) {
        val password = viewModel.password.get()
        // Accepts 6 to 16 characters: 5 or 17 characters are rejected, while 6 and 16 pass. A null
        // password is also rejected.
        if (password == null || password.length < 6 || password.length > 16) {
            CommonUtil.closeKeyboard(this)
            showLongIfPresent("请输入6-16位字符密码")
            return
        }
        // Compared with string equality. The password is non-null at this point, so a null
        // repetition always fails.
        if (viewModel.password.get() != viewModel.passwordRepeat.get()) {
            CommonUtil.closeKeyboard(this)
            showLongIfPresent("两次密码输入不一致")
            return
        }
        if (isReset) {
            // A null captcha is passed because no image captcha has been entered at this step;
            // 3001 or 3002 responses then open the captcha dialog.
            viewModel.sendResetSmsCode(null)
        } else {
            viewModel.resetPassword()
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onSkipClick(view: View) {
        // Skipping behaves the same as going back: the screen closes without saving a password.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the code button from the shared timer instance when this screen is destroyed.
        RecycleCountDownTimer.getInstance().detach()
    }

    companion object {
        const val FROM_FLAG = "from_flag"
        private const val IS_RESET = "is_reset"

        /**
         * Puts only IS_RESET into the intent; FROM_FLAG is left out, so parseIntent reads it as
         * -1.
         */
        fun start(context: Context, isReset: Boolean) {
            val intent = Intent(context, SettingLoginPwdActivity::class.java)
            intent.putExtra(IS_RESET, isReset)
            context.startActivity(intent)
        }
    }
}
