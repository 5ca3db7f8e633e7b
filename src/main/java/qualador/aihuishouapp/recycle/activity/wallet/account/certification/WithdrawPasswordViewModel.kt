/*
 * Runs the withdraw-password setup: advanceToConfirm captures the first entry, and
 * onSetCashPasswordClick compares it with the retyped one and, on a match, asks for an SMS code.
 * submitPayPassword later sends both entries, AES-encrypted, with that code. SMS and image-captcha
 * requests go through mModel, and their outcomes reach the view through captchaResult,
 * imageCaptchaUrl and submitResult. Every subscription is registered with addDisposable, and the
 * SMS and submit calls wrap the request in showLoading/hideLoading.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.activity.bankcard.model.AccountModel
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

/**
 * 提现密码相关的ViewModel。
 */
class WithdrawPasswordViewModel(
    mModel: AccountModel = AccountModel()
) : AhsMvvmBaseViewModel<AccountModel>(mModel) {

    ////////////////////////// 设置提现密码相关 /////////////////////////////
    private var firstPassword: String? = null
    /**
     * Two-way bound input: it holds the first entry until advanceToConfirm clears it, then the
     * confirmation entry.
     */
    val password = ObservableField<String>()
    val tipText = ObservableField("请设置提现密码")
    val buttonVisibility = ObservableInt(View.GONE)
    val buttonEnabled = ObservableBoolean(false)
    /**
     * Starts true and flips to false after the first advanceToConfirm. A mismatch sets it back to
     * true, so the next advanceToConfirm captures a fresh first entry.
     */
    private var firstStep = true

    ////////////////////////// 验证码相关 /////////////////////////////
    val imageCaptchaUrl = MutableLiveData<String>()
    /**
     * Gets null when the request errors. A response that arrives is posted as is, whether or not
     * it reports success.
     */
    val captchaResult = MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>()
    val submitResult = MutableLiveData<Boolean>()

    /**
     * On a mismatch, for example "1234" then "1243", both entries are cleared, the tip and hidden
     * button return to the first-step state, and the flow restarts. On a match, the SMS request is
     * sent without an image code.
     */
    fun onSetCashPasswordClick(view: View) {
        if (TextUtils.isEmpty(firstPassword)) {
            showShort("密码不能为空")
        } else if (firstPassword != password.get()) {
            showShort("两次密码输入不一致，请重新输入")
            firstStep = true
            firstPassword = ""
            password.set("")
            tipText.set("请设置提现密码")
            buttonVisibility.set(View.GONE)
        } else {
            requestSmsCaptcha(null)
        }
    }

    /**
     * This is a two-step flow. The first call stores the input as firstPassword and clears the
     * field. Every later call only marks buttonEnabled.
     */
    fun advanceToConfirm() {
        if (firstStep) {
            firstPassword = password.get()
            password.set("")
            tipText.set("请再次输入密码")
            buttonVisibility.set(View.VISIBLE)
            firstStep = false
        } else {
            buttonEnabled.set(true)
        }
    }

    fun submitPayPassword(code: String) {
        // AES 加密
        showLoading()
        // Both entries are encrypted and sent, so password must still hold the confirmation
        // text when this runs.
        val pay1 = AESUtil.encrypt(firstPassword)
        val pay2 = AESUtil.encrypt(password.get())
        val map = HashMap<String, Any>().apply {
            put("payPwd", pay1)
            put("payPwdRepeat", pay2)
        }
        // doAfterTerminate hides the loading after either outcome. The view learns the result only
        // through submitResult being true or false.
        val d = mModel.savePayPassword(map, code)
            .doAfterTerminate { hideLoading() }
            .subscribe({ submitResult.setValue(true) }, {
                submitResult.setValue(false)
                showLongIfPresent(it.message)
            })
        addDisposable(d)
    }

    /**
     * The code goes to the mobile from UserUtils with the SET_PAY_PWD type. onSetCashPasswordClick
     * passes null for imageCode.
     */
    fun requestSmsCaptcha(imageCode: String?) {
        showLoading()
        val d = mModel.getSmsCaptcha(UserUtils.getUserMobile(),
            SmsCaptchaType.SET_PAY_PWD.type, imageCode)
            .doAfterTerminate { hideLoading() }
            .subscribe({
                captchaResult.setValue(it)
            }, {
                captchaResult.setValue(null)
                showLongIfPresent(it.message)
            })
        addDisposable(d)
    }

    /**
     * No loading indicator is shown here. On error only a toast appears, and imageCaptchaUrl keeps
     * its previous value.
     */
    fun getVerifyCode() {
        val d = mModel.getImageCaptcha()
            .subscribe({ imageCaptchaUrl.setValue(it)},
                {showLongIfPresent(it.localizedMessage)})
        addDisposable(d)
    }
}
