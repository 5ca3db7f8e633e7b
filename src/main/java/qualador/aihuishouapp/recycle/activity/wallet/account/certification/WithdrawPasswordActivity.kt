/*
 * Screen for setting a withdrawal password, with SMS verification guarded by an image captcha.
 * Completing the password input calls advanceToConfirm on the view model. SMS requests go through
 * requestSmsCaptcha, and its captchaResult either opens the phone code dialog or shows an image
 * captcha again. The phone code dialog's positive button submits the password with the SMS code. A
 * true submitResult marks the stored user as having a pay password and then branches on the launch
 * type. The shared RecycleCountDownTimer is attached to the dialog's code button and detached in
 * onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.dialog.CommonDialog
import qualador.aihuishouapp.databinding.ActivitySettingCashPasswordBinding
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WithdrawPasswordActivity : AhsMvvmBaseActivity<ActivitySettingCashPasswordBinding, WithdrawPasswordViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_cash_password
    }

    override fun getViewModelClass() = WithdrawPasswordViewModel::class.java

    override fun getBindingVariable() = 2

    private var phoneCodeDialog: PhoneCodeDialog? = null
    /**
     * Launch type read from the intent. On success, 1 opens account management and 2 shows the
     * success dialog. Any other value, including the default 0, only saves the user flag.
     */
    private var type = 0
    /**
     * Built on first use. Its buttons cancel, fetch a new captcha image, or request the SMS code
     * with the text typed into the dialog.
     */
    private val mImageCodeDialog: ImageCodeDialog by lazy {
        ImageCodeDialog(this).apply {
            setOnClickListener(ImageCodeDialog.OnClickListener { dialog, view ->
                when (view.id) {
                    R.id.tv_cancel -> dialog.dismiss()
                    R.id.tv_refresh -> viewModel.getVerifyCode()
                    R.id.tv_sure -> viewModel.requestSmsCaptcha(imageCode = this.inputText)
                }
            })
        }
    }

    private val mPhoneCodeBuilder: PhoneCodeDialog.Builder by lazy {
        PhoneCodeDialog.Builder(this)
    }

    companion object {
        /**
         * Puts the type under the same extra key that initViewAndIntent reads, which selects the
         * post-success behaviour.
         */
        fun start(context: Context, type: Int) {
            var intent = Intent(context, WithdrawPasswordActivity::class.java).apply {
                putExtra("set_withdraw_password", type)
            }
            context.startActivity(intent)
        }
    }


    override fun initViewAndIntent() {
        if (intent != null) {
            type = intent.getIntExtra("set_withdraw_password", 0)
        }
        mBinding.titleLayout.tvTitle.text = "设置提现密码"
        mBinding.titleLayout.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        // Fires once the whole password has been entered; the view model handles the move to the
        // confirmation step.
        mBinding.passwordInput.setOnTextAllInputListener {
            viewModel.advanceToConfirm()
        }
        initPhoneCodeDialog()
    }

    fun initPhoneCodeDialog() {
        // Neutral requests the SMS code again with no image code; positive submits the password
        // with the code typed into the builder's field.
        mPhoneCodeBuilder.setListener(DialogInterface.OnClickListener { di, i ->
            when (i) {
                DialogInterface.BUTTON_NEUTRAL -> {
                    viewModel.requestSmsCaptcha(null)
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    val smsCode = mPhoneCodeBuilder.code
                    viewModel.submitPayPassword(code = smsCode)
                }
            }
            SensorsDataAutoTrackHelper.trackDialog(di, i)
        })
        // The dialog is created once and reused. The builder stays referenced so its code, button
        // and notice view can still be used after create().
        phoneCodeDialog = mPhoneCodeBuilder.create()
        val mobile = UserUtils.getUserMobile()
        // Only an 11-character mobile gets the notice. substring(7) keeps the last four
        // characters, so a number ending in 5678 shows ****5678.
        if (!TextUtils.isEmpty(mobile) && mobile.length == 11) {
            mPhoneCodeBuilder.noticeView.text = "验证码已发送到你的手机****" + mobile.substring(7) // 手机号后4位
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.imageCaptchaUrl.observe(this, Observer<String> {
            showImageCode(it)
        })
        viewModel.captchaResult.observe(this, Observer<SingletonResponseEntity<CheckImageCaptchaEntity>> {
            // A null result only closes the image captcha dialog.
            if (it == null) {
                dismissImageCode()
                return@Observer
            }

            if (it.isSuccessful) {
                ToastKt.showShortIfPresent("验证码已发送，请耐心等待")
                dismissImageCode()
                showPhoneCodeDialog()
            } else {
                // Failure codes other than 3001 and 3002 are ignored. For these two, a captcha is
                // shown from the returned URL if there is one; otherwise a new one is fetched. The
                // mismatch tip is set only for 3002 while the dialog is open.
                if ("3002" == it.code || "3001" == it.code) {
                    if ("3002" == it.code && mImageCodeDialog.isShowing) {
                        mImageCodeDialog.setTip("图片验证码校验不通过")
                    }
                    val data = it.data
                    if (data != null && !TextUtils.isEmpty(data.captchaUrl)) {
                        showImageCode(data.captchaUrl)
                    } else {
                        viewModel.getVerifyCode()
                    }
                }
            }
        })
        viewModel.submitResult.observe(this, Observer<Boolean> {
            // A false result does nothing in this observer.
            if (it) {
                dismissPhoneCodeDialog()
                //设置过提现密码
                val loginUser = UserUtils.getUserInfo()
                // The saved user info is updated so later UserUtils.getUserInfo reads see the pay
                // password as set.
                loginUser.isPayPasswordSet = true
                UserUtils.saveUserInfo(loginUser)
                when (type) {
                    1 -> {
                        ToastKt.showShortIfPresent("提现密码设置成功")
                        AccountManagerActivity.start(this)
                    }
                    2 -> {
                        showSetSuccessDialog()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // After a short timer that delivers on the main thread, the password field takes focus and
        // the soft keyboard is asked to open.
        Observable.timer(198, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBinding.passwordInput.isFocusable = true
                mBinding.passwordInput.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.passwordInput, InputMethodManager.SHOW_IMPLICIT)
            }, {
            }, {

            }, {
                // The subscription is handed to the view model's disposables in onSubscribe, so a
                // pending timer can be disposed with the view model.
                viewModel.addDisposable(it)
            })
    }

    private fun showPhoneCodeDialog() {
        // The shared countdown is bound to this dialog's resend button and started before the
        // dialog appears.
        RecycleCountDownTimer.getInstance().attach(mPhoneCodeBuilder.getCodeButton())
        RecycleCountDownTimer.getInstance().start()
        phoneCodeDialog?.show()
    }

    private fun dismissPhoneCodeDialog() {
        phoneCodeDialog?.dismiss()
    }

    /**
     * The left button gets no listener here. The right button opens the balance screen without
     * finishing this activity.
     */
    private fun showSetSuccessDialog() {
        CommonDialog.Builder(this)
            .setMsg("设置钱包成功，可以去提现了！")
            .setCanceledOnTouchOutside(false)
            .setLeftButton("取消")
            .setRightButton(
                "立即提现",
                View.OnClickListener {
                    startActivity(Intent(this, BalanceActivity::class.java))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            )
            .build().show()
    }

    private fun showImageCode(url: String) {
        // The dialog is shown first and then loads the captcha image from the given URL.
        mImageCodeDialog.show()
        mImageCodeDialog.loadCodeImage(url)
    }

    private fun dismissImageCode() {
        mImageCodeDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the singleton timer from this activity's code button when the screen is
        // destroyed.
        RecycleCountDownTimer.getInstance().detach()
    }
}
