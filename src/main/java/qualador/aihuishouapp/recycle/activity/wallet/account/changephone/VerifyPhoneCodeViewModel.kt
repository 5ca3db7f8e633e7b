/*
 * Sends an SMS code to the user's stored mobile number and checks it, then routes to the next step
 * of changing the phone number or the password. `init` reads the mobile number and maps the
 * "verify_type" intent extra to a captcha type, which every SMS call passes along. If a send
 * returns "1003", an image captcha is loaded into an `ImageCodeDialog`. The dialog's confirm
 * button resends the request through `sendSmsWithPicCode` until "200" or a failure closes it.
 * `onConfirmClick` checks the entered code, opens the screen that matches the verify type, and
 * then finishes the activity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType
import qualador.aihuishouapp.recycle.request.SmsCodeModel
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Dialog
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

class VerifyPhoneCodeViewModel(private val mActivity: VerifyPhoneCodeActivity) {
    /**
     * Created lazily on the first show and then reused, so its click listener is attached only
     * once.
     */
    private var imageCodeDialog: ImageCodeDialog? = null
    val mobileField = ObservableField<String>()
    val codeField = ObservableField<String>()
    val sendEnabled = ObservableBoolean(true)
    val sending = ObservableBoolean(false)
    private val mobile: String
    private val smsCodeModel: SmsCodeModel
    private val verifyType: Int

    /**
     * Stays 0 when "verify_type" is absent or is neither 1 nor 2.
     */
    private var captchaType = 0

    init {
        mobile = UserUtils.getUserInfo().mobile
        mobileField.set(mobile)

        smsCodeModel = SmsCodeModel(mActivity)
        // Missing extra gives 0, which maps to no captcha type and, in `onConfirmClick`, to no
        // next screen.
        verifyType = mActivity.intent.getIntExtra("verify_type", 0)
        when(verifyType){
            1 -> captchaType = EnumCaptchaType.ChangeMobileOld.id
            2 -> captchaType = EnumCaptchaType.ChangePwd.id
        }
    }

    fun onSendClick(view: View) {
        // Only "200" and "1003" are handled; any other reply code passes silently with no toast.
        smsCodeModel.getSmsCaptchaWithOutPhone(captchaType).subscribe({ t ->
            val res = t as BaseResponseEntity
            when (res.code) {
                "200" -> {
                    ToastUtils.showSuccessToast(mActivity.applicationContext, "验证码已发送，请耐心等待")
                    // Starts the countdown on the shared `RecycleCountDownTimer` instance once the
                    // code is on its way.
                    RecycleCountDownTimer.getInstance().startCountDown()
                }
                "1003" -> //需要图形验证码
                loadImageCode()
            }
        }, {t ->
            ToastUtils.showErrorToast(mActivity.applicationContext, t.localizedMessage)
        })
    }

    fun onConfirmClick(view:View) {
        smsCodeModel.checkSmsCode(mobile, codeField.get(), captchaType).subscribe({
            // For example, a verify type of 2 opens `SettingLoginPwdActivity`; a verify type of 0
            // opens nothing, but the activity still finishes.
            when(verifyType){
                1 -> {//更换手机号
                    val intent = Intent(mActivity, BindNewPhoneActivity::class.java)
                    mActivity.startActivity(intent)
                }
                2 -> {//修改密码
                    val intent = Intent(mActivity, SettingLoginPwdActivity::class.java)
                    mActivity.startActivity(intent)
                }
            }
            mActivity.finish()
        }, { t ->
            ToastUtils.showErrorToast(mActivity.applicationContext, t.localizedMessage)
        })
    }

    private fun sendSmsWithPicCode(picCode: String) {
        // Uses `mobileField`, which `init` set to the stored mobile number.
        smsCodeModel.getSmsCaptchaWithPicCode(mobileField.get(), picCode, captchaType).subscribe ({ t ->
            val res = t as SingletonResponseEntity<*>
            when(res.code) {
                "200" -> {
                    ToastUtils.showSuccessToast(mActivity.applicationContext, "验证码已发送，请耐心等待")
                    RecycleCountDownTimer.getInstance().startCountDown()
                    hideImageCodeDialog()
                }
                "1002" -> {
                    //图形校验码校验不通过
                    imageCodeDialog?.setErrorMessage("图片验证码校验不通过")
                    // On "1002" the dialog shows an error and, when the reply carries a
                    // `CheckImageCaptchaEntity`, reloads its new captcha URL into the same dialog.
                    if (res.data != null) {
                        val captchaUrl = (res.data as CheckImageCaptchaEntity).captchaUrl
                        showImageCodeDialog(captchaUrl)
                    }
                }
            }
        },
                { t ->
                    hideImageCodeDialog()
                    ToastUtils.showErrorToast(mActivity.applicationContext, t.localizedMessage)
                })
    }

    private fun loadImageCode() {

        // `imageCode` emits the captcha URL, which is cast to a `String` here.
        smsCodeModel.imageCode.subscribe ({ t ->
            showImageCodeDialog(t as String)
        },
                { t ->
                    ToastUtils.showErrorToast(mActivity.applicationContext, t.localizedMessage)
                })
    }

    private fun showImageCodeDialog(captchaUrl: String) {
        if (imageCodeDialog == null) {
            imageCodeDialog = ImageCodeDialog(mActivity)
            imageCodeDialog!!.setOnClickListener(object : ImageCodeDialog.OnClickListener {
                override fun onClick(d: Dialog, v: View) {
                    when (v.id) {
                        R.id.tv_cancel -> d.dismiss()
                        // Refresh fetches a fresh captcha, and `showImageCodeDialog` puts it into
                        // the existing dialog.
                        R.id.tv_refresh -> loadImageCode()
                        R.id.tv_sure -> {
                            // Reads the text typed into the dialog at the moment Sure is tapped.
                            val picCode = imageCodeDialog!!.code
                            sendSmsWithPicCode(picCode)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
        // Each call shows the dialog again and swaps in the latest captcha URL.
        imageCodeDialog!!.showDialog()
        imageCodeDialog!!.setCaptchaUrl(captchaUrl)
    }

    private fun hideImageCodeDialog() {
        // Does nothing when no image captcha was ever requested.
        if (imageCodeDialog != null) {
            imageCodeDialog!!.dismissDialog()
        }
    }

    companion object {
    }
}
