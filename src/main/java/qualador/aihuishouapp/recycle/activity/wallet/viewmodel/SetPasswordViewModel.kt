/*
 * Sets or resets the login password. Both methods encrypt the two password fields into a map.
 * resetPasswordWithSms sends the map with an SMS code that sendResetSmsCode sends to the stored
 * mobile, while resetPassword sends it without a code. Both report true or false through
 * resetResult. The SMS request reports through captchaResult and posts null on failure.
 * getVerifyCode loads an image captcha into verifyCodeImage, and its text can be passed to
 * sendResetSmsCode as captcha.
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
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.qualador.commonlibrary.base.BaseViewModel

class SetPasswordViewModel : BaseViewModel() {
    private val request = AccountModelRequest()

    val verifyEnable = ObservableBoolean(false)

    /**
     * Minimum length exposed to bound views, starting at 8; the methods below do not read it.
     */
    val minPasswordLength = ObservableInt(8)


    val password : ObservableField<String?> = ObservableField()
    val passwordRepeat : ObservableField<String?> = ObservableField()

    val verifyCodeImage = MutableLiveData<String>()

    val captchaResult = MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>()

    val resetResult = MutableLiveData<Boolean>()

    /**
     * The number comes from UserUtils, not from user input, so the code goes to the account's
     * stored mobile. captcha stays null unless the user answered an image captcha.
     */
    fun sendResetSmsCode(captcha: String? = null) {
        addDisposable(request.getSmsCaptcha(
                UserUtils.getUserMobile(),
                SmsCaptchaType.RESET_LOGIN_PWD.type,
                captcha
        ).subscribe({
            loading.value = false
            captchaResult.value = it
        }, {
            loading.value = false
            captchaResult.value = null
            ToastKt.showLongIfPresent(it.localizedMessage)
        }))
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

    /**
     * smsCode is passed to resetLoginPassword beside the map, not inside it. The map holds only
     * the two encrypted passwords, under pwd and pwdRepeat.
     */
    fun resetPasswordWithSms(smsCode: String) {
        val map = HashMap<String, Any>()
        try{
            val pwd = AESUtil.encrypt(password.get())
            val pwdRepeat = AESUtil.encrypt(passwordRepeat.get())
            map["pwd"] = pwd
            map["pwdRepeat"] = pwdRepeat
        }catch(e : Exception){
        }
        // loading is raised only after the map is built, and both callbacks lower it before or
        // right after posting the result.
        loading.value = true
        addDisposable(request.resetLoginPassword(map, smsCode)
                .subscribe(
                        {
                            loading.value = false
                            resetResult.value = true
                        },
                        {
                            resetResult.value = false
                            loading.value = false
                            ToastKt.showLongIfPresent(it.message ?: "密码设置失败")
                        })
        )
    }


    /**
     * Builds the same map as resetPasswordWithSms but calls saveLoginPassword with no SMS code. If
     * the error carries no message, the failure toast falls back to a fixed text.
     */
    fun resetPassword() {
        val map = HashMap<String, Any>()
        try{
            val pwd = AESUtil.encrypt(password.get())
            val pwdRepeat = AESUtil.encrypt(passwordRepeat.get())
            map["pwd"] = pwd
            map["pwdRepeat"] = pwdRepeat
        }catch(e : Exception){
        }
        loading.value = true
        addDisposable(request.saveLoginPassword(map)
                .subscribe(
                        {
                            loading.value = false
                            resetResult.value = true
                        },
                        {
                            loading.value = false
                            resetResult.value = false
                            ToastKt.showLongIfPresent(it.message ?: "密码设置失败")
                        })
        )
    }
}
