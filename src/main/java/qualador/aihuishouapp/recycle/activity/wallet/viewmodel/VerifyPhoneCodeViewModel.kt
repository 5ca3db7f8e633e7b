/*
 * View model for confirming the user's phone by SMS code. It fills the tip field with the stored
 * user mobile and requests a change-mobile SMS captcha for that number, optionally with an image
 * captcha. It then checks the code the user typed. Results reach observers through LiveData:
 * captchaResult holds the SMS response, or null on failure; validateResult holds whether the check
 * succeeded; verifyCodeResult holds the image captcha. Every subscription goes through
 * addDisposable, and loading is set before the SMS request and cleared in both of its callbacks.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qualador.commonlibrary.base.BaseViewModel
import io.reactivex.functions.Consumer

class VerifyPhoneCodeViewModel : BaseViewModel() {

    private val tipText = ObservableField<String>()

    fun getTipText() : ObservableField<String>{
        return tipText
    }

    private val codeText = ObservableField<String>()

    fun getCodeText() : ObservableField<String>{
        return codeText
    }

    private val submitEnabled = ObservableBoolean(true)

    fun getSubmitEnabled() : ObservableBoolean{
        return submitEnabled
    }

    private val secondEnabled = ObservableBoolean(false)

    fun getSecondEnabled() : ObservableBoolean{
        return secondEnabled
    }

    private val verifyCodeResult = MutableLiveData<String>()

    fun getVerifyCodeResult() : MutableLiveData<String>{
        return verifyCodeResult
    }

    private val captchaResult = MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>()

    fun getCaptchaResult() : MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>{
        return captchaResult
    }

    private val validateResult = MutableLiveData<Boolean>()

    fun getValidateResult() : MutableLiveData<Boolean>{
        return validateResult
    }

    private val accountRequest = AccountModelRequest()

    init {
        tipText.set(UserUtils.getUserMobile())
    }

    fun onPrimaryClick(){
        // Passes no image captcha; a caller that has one calls requestSmsCode directly.
        requestSmsCode(null)
    }

    fun onSecondaryClick(){
        val token = codeText.get()
        // A null or empty code is rejected with a short toast before any request is made.
        if(token.isNullOrEmpty()){
            "请输入短信验证码".showShort()
            return
        }
        // A response that arrives but is unsuccessful still sets validateResult to false; errors
        // go to ValidateErrorHandler and leave validateResult unchanged.
        addDisposable(accountRequest.checkSmsCaptcha(token)
                .subscribe(Consumer { result->
                    validateResult.value = result.isSuccessful()
                },ValidateErrorHandler))
    }

    fun requestSmsCode(imageCaptcha : String?){
        // If the tip field was never set, an empty phone string is sent instead of failing here.
        val phoneString = tipText.get() ?: ""
        loading.value = true
        addDisposable(accountRequest.getSmsCaptcha(phoneString, SmsCaptchaType.CHANGE_MOBILE.type, imageCaptcha)
                .subscribe(Consumer { result->
                    loading.value = false
                    captchaResult.value = result
                }, Consumer {
                    loading.value = false
                    // Emitting null lets observers tell a failed request apart from a received
                    // response.
                    captchaResult.value = null
                    showLongIfPresent(it.message)
                }))
    }

    fun getVerifyCode(){

        // Errors go to VerifyCodeErrorHandler, and verifyCodeResult keeps its previous value.
        addDisposable(accountRequest.getImageCaptcha().subscribe(Consumer { result->
            verifyCodeResult.value = result
        },VerifyCodeErrorHandler))
    }
}
