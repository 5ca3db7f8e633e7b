/*
 * Drives binding a new mobile number to the account. sendSmsCodeWithCaptcha requests an SMS code
 * for the number in newPhone, optionally with image captcha text, and bindNewPhone then submits
 * newPhone with smsCode. Results reach views through LiveData: captchaResult for the SMS request,
 * verifyCodeImage for a fresh image captcha, and bindResult for the bind. The SMS and bind calls
 * raise the inherited loading flag and lower it in both callbacks, and all three requests hand
 * their subscription to addDisposable.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qualador.commonlibrary.base.BaseViewModel

class BindNewPhoneViewModel : BaseViewModel() {
    private val request = AccountModelRequest()

    val newPhone: ObservableField<String> = ObservableField()

    val sendEnabled = ObservableBoolean(false)
    val submitEnabled = ObservableBoolean(false)

    val smsCode: ObservableField<String?> = ObservableField()


    val verifyCodeImage = MutableLiveData<String>()

    val captchaResult = MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>()

    val bindResult = MutableLiveData<Boolean>()

    /**
     * Passes no captcha, so the request goes out without captcha text.
     */
    fun sendSmsCode() {
        sendSmsCodeWithCaptcha()
    }

    /**
     * captcha is the text the user read from the image loaded by getVerifyCode, and null sends the
     * request without it. An empty or null newPhone stops here with a toast and sends no request.
     */
    fun sendSmsCodeWithCaptcha(captcha: String? = null) {
        newPhone.get().let {
            if (it.isNullOrEmpty()) {
                ToastKt.showShort("请输入手机号")
                return
            }
            loading.value = true
            addDisposable(request.getSmsCaptcha(it, SmsCaptchaType.BIND_NEW_MOBIL.type, captcha)
                    .subscribe(
                            {
                                loading.value = false
                                captchaResult.value = it
                            },
                            {
                                loading.value = false
                                // Posting null on failure lets observers treat a null value as a
                                // failed request.
                                captchaResult.value = null
                                ToastKt.showLongIfPresent(it.localizedMessage)
                            })
            )
        }
    }

    fun getVerifyCode() {
        addDisposable(request.getImageCaptcha().subscribe(
                {
                    verifyCodeImage.value = it
                },
                {
                    ToastKt.showLongIfPresent(it.localizedMessage)
                }
        ))
    }

    fun bindNewPhone() {
        newPhone.get().let { phone ->
            if (phone.isNullOrEmpty()) {
                ToastKt.showShort("请输入手机号")
                return
            }
            smsCode.get().let { smsCode ->
                if (smsCode.isNullOrEmpty()) {
                    ToastKt.showShort("请输入短信验证码")
                    return
                }
                loading.value = true
                val map = HashMap<String, Any>()
                // Only the phone goes into the map; smsCode is passed to changePhone as a separate
                // argument.
                val encrypt = AESUtil.encrypt(phone)
                map["apor"] = encrypt
                addDisposable(request.changePhone(map,smsCode).subscribe(
                   {
                       loading.value = false
                       ToastKt.showShortIfPresent("绑定新手机号成功！")
                       // The locally stored mobile is updated only after the server accepts the
                       // change.
                       UserUtils.saveUserMobile(phone)
                       bindResult.value = true
                   },
                   {
                       loading.value = false
                       // Observers get false on any error. The toast falls back to a fixed message
                       // when the error has no localized text.
                       bindResult.value = false
                       ToastKt.showLongIfPresent(it.localizedMessage ?: "绑定失败")
                   }
               ))
            }
        }
    }
}
