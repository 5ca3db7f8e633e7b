/*
 * Drives a login screen with two modes, SMS code and account/password, through data-binding fields
 * and LiveData. Each login call validates the phone, its format and the code or password, and
 * checks the agreement flag last. If the agreement is unchecked, it posts 1 or 2 to loginTypeEvent
 * and stops. Otherwise it shows loadingVisibility and calls LoginModel; on success,
 * handleLoginResponse saves the token and then fetches the user, who is saved through UserUtils
 * and published on userInfo. Every subscription is handed to addDisposable.
 */
package qualador.aihuishouapp.recycle.activity.login

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.utils.RegularUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import io.reactivex.Observable

/**
 * mModel defaults to a new LoginModel; the parameter lets a different LoginModel be supplied.
 */
class LoginViewModel(mModel: LoginModel=LoginModel()) : AhsMvvmBaseViewModel<LoginModel>(mModel) {

    val smsButtonEnabled = ObservableBoolean(false)

    val passwordVisibility = ObservableBoolean(false)
    val rememberPassword = ObservableBoolean(false)
    val clearButtonVisibility = ObservableInt(View.GONE)
    /**
     * Passed unchanged to LoginModel's login calls; it stays null unless it is set from outside.
     */
    var paramJson: String? = null

    val phone = ObservableField<String>()
    val smsCode = ObservableField<String>()
    val account = ObservableField<String>()
    val password = ObservableField<String>()
    // 登录动画进度
    val loadingVisibility = ObservableInt(View.GONE)
    //登录默认用验证码登录
    var loginType = 1

    //是否同意协议，没有同意协议，就弹一次协议弹框
    val isAgreementChecked = ObservableBoolean(false)


    //登录请求结果观察者
    val userInfo = MutableLiveData<LoginUserEntity>()
    //未同意协议时通知界面，值为当前的登录方式
    val loginTypeEvent = MutableLiveData<Int>()

    fun sendSmsCaptcha() {
        // RegularUtils.isMobile alone decides the format, and a null phone is passed to it
        // directly.
        if (!RegularUtils.isMobile(phone.get())) {
            ToastKt.showShort("请填写正确手机号")
            return
        }
        getSmsCaptchaWithPicCode()
    }



    /**
     * The number is copied only when it is non-empty, so switching modes never blanks the other
     * field.
     */
    fun copyPhoneToAccount(){
        if (!TextUtils.isEmpty(phone.get())) {
            account.set(phone.get())
        }
    }

    fun copyAccountToPhone(){
        if (!TextUtils.isEmpty(account.get())) {
            phone.set(account.get())
        }
    }

    /**
     *  验证通过之后请求短信验证码
     */
    private fun getSmsCaptchaWithPicCode(imageCaptcha: String? = null) {
        showLoading()
        // A null phone is sent as an empty string, with SmsCaptchaType.LOGIN as the type. On
        // success the shared RecycleCountDownTimer is started; otherwise the server message is
        // shown. doAfterTerminate hides the loading indicator after either outcome.
        val disposable = mModel.getNewSmsCaptcha(phone.get()?:"", SmsCaptchaType.LOGIN.type, imageCaptcha)
                .doAfterTerminate { hideLoading() }
                .subscribe(
                        { response ->
                            when {
                                response.isSuccessful -> RecycleCountDownTimer.getInstance().start()
                                else -> ToastKt.showLongIfPresent(response.message)
                            }
                        },
                        {
                            hideLoading()
                            ToastKt.showLongIfPresent(it.localizedMessage)
                        }
                )
        addDisposable(disposable)
    }

    private fun showLoginAnimation(){
        loadingVisibility.set(View.VISIBLE)
    }

    private fun hideLoginAnimation(){
        loadingVisibility.set(View.GONE)
    }

    /**
     * 短信验证码登录
     */
    fun loginByCaptcha() {
        // Missing fields become empty strings, so the TextUtils checks below catch null and empty
        // values alike.
        val smsCode = smsCode.get()?: ""
        val mobile = phone.get()?:""
        // The checks run in order and the first failure returns. Because the agreement check comes
        // last, an empty code with the agreement unchecked shows the code toast and posts no
        // event.
        when {
            TextUtils.isEmpty(mobile) -> {
                ToastKt.showShort("请填写手机号")
                return
            }
            !RegularUtils.isMobile(mobile) -> {
                ToastKt.showShort("请填写正确手机号")
                return
            }
            TextUtils.isEmpty(smsCode) -> {
                ToastKt.showShort("请填写验证码")
                return
            }
             !isAgreementChecked.get() -> {
                 loginTypeEvent.value = 1
                return
            }
        }
        showLoginAnimation()
        // LoginModel maps unsuccessful responses to ApiException, so a server rejection arrives in
        // the error callback and its message is shown; any other throwable shows a generic failure
        // text.
        val disposable = mModel.loginByCaptcha(mobile, smsCode,paramJson,getLoginTypeOrDefault())
                .doAfterTerminate { hideLoginAnimation() }
                .subscribe(
                        {
                            handleLoginResponse(it)
                        },
                        { t ->
                            hideLoginAnimation()
                            if (t is ApiException) {
                                ToastKt.showLongIfPresent(t.message)
                            } else {
                                ToastKt.showLongIfPresent("登录失败")
                            }
                        }
                )
        addDisposable(disposable)
    }



    /**
     * 用户名密码登陆
     */
    fun loginByPassword() {
        val mobile = account.get()?: ""
        val pwd = password.get()
        // The password is encrypted before validation. The plain pwd is what the emptiness check
        // tests, and only mPassword is sent.
        val mPassword = AESUtil.encrypt(pwd)
        when {
            TextUtils.isEmpty(mobile) -> {
                ToastKt.showShort("请填写手机号")
                return
            }
            !RegularUtils.isMobile(mobile) -> {
                ToastKt.showShort("请填写正确手机号")
                return
            }
            TextUtils.isEmpty(pwd) -> {
                ToastKt.showShort("请填写密码")
                return
            }
            !isAgreementChecked.get() -> {
                // 2 marks the password mode, matching the 1 that loginByCaptcha posts.
                loginTypeEvent.value = 2
                return
            }
        }

        showLoginAnimation()
        val disposable = mModel.loginByPwd(mobile, mPassword, paramJson)
                .doAfterTerminate { hideLoginAnimation() }
                .subscribe(
                        { baseResponseEntity -> handleLoginResponse(baseResponseEntity)},
                        { throwable ->
                            hideLoginAnimation()
                            if (throwable is ApiException) {
                                ToastKt.showLongIfPresent(throwable.message)
                            } else {
                                ToastKt.showLongIfPresent("登录失败")
                            }
                        }
                )
        addDisposable(disposable)
    }

    private fun handleLoginResponse(response: SingletonResponseEntity<LoginResultEntity>) {
        if (response.isSuccessful) {
            // A missing ahsToken is saved as an empty string. getUserInfo is called only after
            // saveToken, so the user request always follows the token save.
            val token = response.data?.ahsToken ?: ""
            // 保存token
            UserUtils.saveToken(token)
            getUserInfo()
        } else {
            ToastKt.showLongIfPresent(response.message)
        }
    }

    private fun getUserInfo() {
        showLoginAnimation()
        val disposable = mModel.getLoginUserInfo()
                .doAfterTerminate { hideLoginAnimation() }
                .subscribe({ response ->
                    val data = response.data
                    // userInfo is set only when data is present, and only after
                    // UserUtils.saveUserInfo has stored it; a null data shows the response message
                    // instead.
                    if (null != data) {
                        UserUtils.saveUserInfo(data)
                        userInfo.value = data
                    } else {
                        ToastKt.showLongIfPresent(response.message)
                    }
                }, { throwable ->
                    if (throwable is ApiException) {
                        ToastKt.showLongIfPresent(throwable.message)
                    } else {
                        ToastKt.showLongIfPresent("登录失败")
                    }
                })
        addDisposable(disposable)
    }

    // 只有 2、3、4 原样上传，其余按 1 处理
    private fun getLoginTypeOrDefault():Int{
        // For example, loginType 1 or 5 gives 1, and 3 gives 3. 0 never reaches LoginModel from
        // here, so its scene key is always sent.
        return when(loginType){
            2-> 2
            3-> 3
            4-> 4
            else-> 1
        }
    }


}
