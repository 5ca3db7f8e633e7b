/*
 * Drives the bind-new-phone screen: it sends an SMS captcha to the entered number, falls back to
 * an image captcha when the server asks for one, and then submits the SMS code with the number to
 * bind the new mobile. The number and code come from the data-binding fields, and commonService is
 * injected during construction. The image path is a loop: loadImageCode fetches a URL,
 * showImageCaptcha shows the dialog, and the dialog's confirm button calls sendSmsWithPicCode.
 * That call either closes the dialog on success or shows a fresh image on code 1002. Every
 * successful send starts the shared RecycleCountDownTimer instance.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType
import qualador.aihuishouapp.recycle.request.SmsCodeModel
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Dialog
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import com.qualador.commonlibrary.base.BaseActivity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 绑定新手机
 */

class BindNewPhoneViewModel(mActivity: BindNewPhoneActivity) {

    private val activity: BindNewPhoneActivity = mActivity
    @Inject
    lateinit var commonService: CommonService
    val phoneNumber: ObservableField<String> = ObservableField()
    val sendEnabled: ObservableBoolean = ObservableBoolean(false)
    val sureEnabled: ObservableBoolean = ObservableBoolean(false)
    val smsCode: ObservableField<String> = ObservableField() //验证码
    /**
     * The activity is cast to BaseCompatActivity here, so the activity passed in must be one;
     * otherwise construction fails with ClassCastException.
     */
    private val smsCodeModel: SmsCodeModel = SmsCodeModel(activity as BaseCompatActivity)
    /**
     * Created on the first image-captcha request and reused after that, so its click listener is
     * registered only once.
     */
    private var imageCodeDialog: ImageCodeDialog? = null

    init {
        // Fills the lateinit commonService from the app-wide component; the click handlers depend
        // on this having run.
        AppApplication.get().appComponent.inject(this)
    }

    //发送验证码
    fun onSendClick(v: View) {
        activity.showLoadingDialog()
        commonService.getSmsCaptcha(phoneNumber.get(), EnumCaptchaType.ChangeMobileNew.id)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe({
                    // Code 200 shows a toast and starts the countdown, 1003 switches to the
                    // image-captcha flow, and any other code is ignored without a message.
                    if ("200" == it.code) {
                        ToastUtils.showSuccessToast(activity.applicationContext, "验证码已发送，请耐心等待")
                        RecycleCountDownTimer.getInstance().start()
                    } else if ("1003" == it.code) {
                        loadImageCode()
                    }
                }, {
                    ToastUtils.showErrorToast(activity.applicationContext, it.localizedMessage)
                })
    }

    //点击确认绑定新手机号
    fun onSureClick(v: View) {
        activity.showLoadingDialog()
        // The !! operators throw before any request is made if either field is still null. The
        // flatMap lets only code 200 through to the success callback; 1002 becomes an
        // SMS-verification error, and any other code becomes an error carrying the server message
        // or a fallback text, so every failure ends in the error branch.
        commonService.bindNewMobile(smsCode.get()!!, phoneNumber.get()!!)
                .compose(RxUtil.transformerBaseToBase(activity as BaseActivity))
                .flatMap { response ->
                    when (response.code) {
                        "200" -> Observable.just(response)
                        "1002" -> Observable.error<BaseResponseEntity>(Throwable("短信验证码校验不通过"))
                        else -> Observable.error<BaseResponseEntity>(Throwable(response.message ?: "服务器异常"))
                    }
                }
                .subscribe({
                    activity.dismissLoadingDialog()
                    ToastUtils.showSuccessToast(activity, "绑定新手机号成功！")
                    // The new mobile is saved locally only after the server confirms the binding,
                    // and only then does AccountManagerActivity open.
                    UserUtils.saveUserMobile(phoneNumber.get())
                    activity.startActivity(Intent(activity, AccountManagerActivity::class.java))
                }, {
                    activity.dismissLoadingDialog()
                    ToastUtils.showErrorToast(activity.applicationContext, it.localizedMessage)
                })
    }

    private fun loadImageCode() {
        // The emitted value is the captcha image URL, which is handed straight to the dialog.
        smsCodeModel.imageCaptcha.subscribe({
            showImageCaptcha(it)
        }, {
            ToastUtils.showErrorToast(activity.applicationContext, it.localizedMessage)
        })
    }

    private fun sendSmsWithPicCode(code: String) {
        // Same request as onSendClick plus the typed image code, with the same captcha type, so
        // the server treats it as a retry of the same send.
        commonService.getSmsCaptchaWithPicCode(phoneNumber.get(), code, EnumCaptchaType.ChangeMobileNew.id)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe({
                    if ("200" == it.code) {
                        ToastUtils.showSuccessToast(activity.applicationContext, "验证码已发送，请耐心等待")
                        RecycleCountDownTimer.getInstance().start()
                        dismissImageCodeDialog()
                    } else if ("1002" == it.code) {
                        imageCodeDialog?.setTip("图片验证码校验不通过")
                        it.data?.let {
                            showImageCaptcha(it.captchaUrl)
                        }
                    }
                }, {
                    // A network or stream error closes the dialog instead of leaving a stale
                    // image.
                    dismissImageCodeDialog()
                    ToastUtils.showErrorToast(activity.applicationContext, it.localizedMessage)
                })
    }

    private fun showImageCaptcha(url: String) {
        if (imageCodeDialog == null) {
            imageCodeDialog = ImageCodeDialog(activity)
            // The listener reads imageCodeDialog!! when clicked, which is safe to dereference
            // because it runs only after the assignment above.
            imageCodeDialog?.setOnClickListener(object : ImageCodeDialog.OnClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_refresh -> loadImageCode()
                        R.id.tv_sure -> {
                            sendSmsWithPicCode(imageCodeDialog!!.inputText)
                        }
                    }
                }
            })
        }
        // Show comes before load, so a repeat call on an open dialog just swaps the image.
        imageCodeDialog?.show()
        imageCodeDialog?.loadCodeImage(url)
    }

    private fun dismissImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog!!.dismiss()
        }
    }
}
