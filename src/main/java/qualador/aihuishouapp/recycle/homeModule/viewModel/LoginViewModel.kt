/*
 * Drives a login screen that signs in either with an account and password or with a phone number
 * and SMS captcha, exposing observable fields for data binding and click handlers for the view.
 * Input changes feed updateLoginEnabled, which turns the login button on or off. onLogin picks the
 * password or SMS request by accountMode, and a 200 reply leads to fetchUserInfo, which saves the
 * user, posts "login_success" on EventBus and finishes the activity. Asking for an SMS code may
 * instead return a captcha image URL, which opens an image-code dialog whose confirm button
 * retries through getSmsCaptchaWithPicCode. The password error dialog is built in the constructor,
 * while the notice, loss and image-code dialogs are built on first use and then reused.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.home.LoginActivityKt
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity
import qualador.aihuishouapp.recycle.common.DataManager
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.service.UserService
import qualador.aihuishouapp.recycle.utils.AES
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.MapUtil
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.SmsCaptchaUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.qualador.commonlibrary.base.BaseActivity
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Keeps the activity for its whole life and reads further state from mActivity.viewModel at call
 * time: the agreement checkbox, loginType, paramJson and userInfo.
 */
class LoginViewModel {
    /**
     * Filled by component.inject(this) in the constructor; because it is lateinit, reading any
     * service before that point throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var mDubaiService: JkxService

    val mActivity: LoginActivityKt

    /**
     * noticeDialog and lossDialog stay null until their first show and are reused after that;
     * passwordErrorDialog is assigned in the constructor.
     */
    private var noticeDialog: DialogPlus? = null
    private var passwordErrorDialog: DialogPlus? = null
    private var lossDialog: DialogPlus? = null
    private var mImageCodeDialog: ImageCodeDialog? = null

    /**
     * Message view inside the password error dialog; onBaseResponse rewrites its text before each
     * show, so one dialog serves both codes 1015 and 1021.
     */
    private var errorText: TextView? = null
    /**
     * When true, a successful login routes onward or to password setup; when false, the activity
     * returns RESULT_OK to its caller instead.
     */
    private var finishOnLogin: Boolean = false

    // true 为账号密码登录，false 为短信验证码登录
    val accountMode = ObservableBoolean(false)
    val phone = ObservableField<String>()
    // 账号与手机号共用同一个输入字段
    val account = phone
    val password = ObservableField<String>()
    val smsCaptcha = ObservableField<String>()
    /**
     * Bound to the login button and changed only by updateLoginEnabled.
     */
    val loginEnabled = ObservableBoolean(false)
    val sendCodeEnabled = ObservableBoolean(false)

    /**
     * Injection has to run before initPasswordErrorDialog and before any service call, since the
     * services are lateinit.
     */
    constructor(mActivity: LoginActivityKt) {
        this.mActivity = mActivity
        val application = AppApplication.get()
        val component = application.getAppComponent()
        component.inject(this)
        initPasswordErrorDialog()
    }

    /**
     * Inflates the layout with the application context but builds the dialog with the activity
     * context; the confirm button drops back to SMS mode and the cancel button only dismisses.
     */
    private fun initPasswordErrorDialog() {
        val view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.dialog_login_notice_password_error, null)
        errorText = view.findViewById(R.id.tv_error_text)
        passwordErrorDialog = DialogUtils.createDialog(mActivity as Context, view,
                true, true, Gravity.CENTER, object : OnClickListener {
            override fun onClick(dialogPlus: DialogPlus, view: View) {
                when (view.id) {
                    R.id.tv_sure -> {
                        // A bare View carrying the tv_change_phone id is enough, because
                        // switchLoginMode reads nothing but view.id.
                        val view2 = View(mActivity as Context)
                        view2.id = R.id.tv_change_phone
                        switchLoginMode(view2)
                        dialogPlus.dismiss()
                    }
                    R.id.tv_canel -> dialogPlus.dismiss()
                    else -> {
                    }
                }
            }
        })
    }

    fun setFinishOnLogin(finishOnSuccess: Boolean) {
        this.finishOnLogin = finishOnSuccess
    }

    /**
     * Ids other than the two mode toggles are ignored and leave the mode unchanged. After a switch
     * the button state is recomputed, because each mode checks different fields.
     */
    fun switchLoginMode(view: View) {
        if (view.id == R.id.tv_change_phone) {
            accountMode.set(false)
            updateLoginEnabled(accountMode.get())
        } else if (view.id == R.id.tv_change_account) {
            accountMode.set(true)
            updateLoginEnabled(accountMode.get())
        }
    }

    /**
     * Password mode needs an 11-character account and a password of at least 6 characters; SMS
     * mode needs an 11-character phone and any non-empty captcha. Example: an 11-character account
     * with password "12345" disables the button, and "123456" enables it.
     */
    fun updateLoginEnabled(isPasswordLoginMode: Boolean){
        if (isPasswordLoginMode) {
            if (isValidPhone(account.get()) && !TextUtils.isEmpty(password.get()) && password.get()!!.length >= 6) {
                loginEnabled.set(true)
            }else {
                loginEnabled.set(false)
            }
        }else {
            if (isValidPhone(account.get()) && !TextUtils.isEmpty(smsCaptcha.get())) {
                loginEnabled.set(true)
            } else {
                loginEnabled.set(false)
            }
        }
    }

    /**
     * 校验手机号是否合法
     * @return boolean
     */
    private fun isValidPhone(mobile: String?): Boolean {
        // Only null, emptiness and length are checked, so any string of exactly 11 characters
        // passes.
        return if ((!TextUtils.isEmpty(mobile) && mobile!!.length == 11)) {
            true
        } else false
    }

    /**
     * 获取短信验证码
     */
    fun onGetSmsCode(view:View) {
        if (!isValidPhone(phone.get())) {
            ToastUtils.showErrorToast(mActivity as Context, "请输入正确的手机号码！")
            return
        }
        // The loading dialog is dismissed in doAfterTerminate, so it closes after both success and
        // error.
        mActivity.showLoadingDialog()
        // Spaces are removed from the phone before sending, and no image code goes with this first
        // request.
        commonService.getSmsCaptchaWithPicCode(phone.get()!!.replace(" ".toRegex(), ""), null, EnumCaptchaType.Login.id)
                .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                .flatMap { SmsCaptchaUtils.mapCaptchaResponse(it) }
                .doAfterTerminate { mActivity.dismissLoadingDialog() }
                .subscribe({
                    var entity: SingletonResponseEntity<CheckImageCaptchaEntity> = it
                    if ("200" == entity.code) {
                        ToastUtils.showSuccessToast(mActivity as Context, "验证码已发送至" + phone.get()!!)
                        // The resend countdown starts only on a 200 reply, so a failed request
                        // does not start it.
                        RecycleCountDownTimer.getInstance().start()
                    } else if ("1003" == entity.code) {
                        if (entity.data != null) {
                            onCaptchaUrl(entity.data!!.captchaUrl)
                        }
                    } else if ("1049" == entity.code) {
                        DialogUtils.createNoticeDialog(mActivity as Context).show()
                    }
                }, {
                    t: Throwable -> ToastUtils.showErrorToast(mActivity as Context, t.getLocalizedMessage())
                })
    }

    /**
     * 登录
     */
    fun onLogin(view:View) {
        // The agreement check comes before both modes, so nothing is sent until the box is ticked.
        val isChecked: Boolean = mActivity.viewModel.isAgreementChecked.get()
        if (!isChecked) {
            ToastUtils.showNoticeToast(mActivity as Context, "请先勾选同意相关协议")
            return
        }
        // loginByPsw handles password mode and loginBySmsCaptcha handles SMS-captcha mode.
        if (accountMode.get()) {
            loginByPsw()
        } else {
            loginBySmsCaptcha()
        }

    }

    /**
     * Sends the phone and captcha, with null replaced by an empty string, plus scene from
     * loginType. paramJson entries are merged only when that string is non-empty, and
     * SensorsDataUtil then builds the final params from the map.
     */
    private fun loginBySmsCaptcha() {
        mActivity.showLoadingDialog()
        val request: HashMap<String, Any> = HashMap()
        request["mobile"] = phone.get() ?: ""
        request["smsCaptcha"] = smsCaptcha.get() ?: ""
        request["scene"] = mActivity.viewModel.loginType
        if (!TextUtils.isEmpty(mActivity.viewModel.paramJson)) {
            MapUtil.putParams(request, mActivity.viewModel.paramJson)
        }
        val params = SensorsDataUtil.addSensorParamForService(request!!)
        mDubaiService.accountLogin(params)
                .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                .doAfterTerminate { mActivity.dismissLoadingDialog() }
                .subscribe({
                    onBaseResponse(it)
                }, { t: Throwable -> ToastUtils.showErrorToast(mActivity as Context, t.localizedMessage?:"") })
    }

    /**
     * The password is AES-encrypted with AES.AesKey before sending, and unlike SMS login no scene
     * field is added.
     */
    private fun loginByPsw() {
        try {
            mActivity.showLoadingDialog()
            val request: HashMap<String, Any> = HashMap()
            request["mobile"] = account.get() ?: ""
            request["password"] = AES.encrypt(password.get(), AES.AesKey)
            if (!TextUtils.isEmpty(mActivity.viewModel.paramJson)) {
                MapUtil.putParams(request, mActivity.viewModel.paramJson)
            }
            val params = SensorsDataUtil.addSensorParamForService(request)
            mDubaiService.passwordLogin(params)
                    .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                    .doAfterTerminate { mActivity.dismissLoadingDialog() }
                    .subscribe({
                        onBaseResponse(it)
                    }, { t: Throwable -> ToastUtils.showErrorToast(mActivity as Context, t.localizedMessage?:"") })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Both login paths end here. Only 200 goes on to fetchUserInfo; 1015 and 1021 reuse the
     * password error dialog with different text, 1016 and 1024 open their own cached dialogs, and
     * any code not listed shows the server message as a toast.
     */
    private fun onBaseResponse(entity: BaseResponseEntity) {
        if ("200" == entity.code)
            fetchUserInfo()
        else if ("1002" == entity.code)
            ToastUtils.showErrorToast(mActivity.applicationContext, "验证码不正确！")
        else if ("1015" == entity.code) {
            // errorText and passwordErrorDialog are non-null here because initPasswordErrorDialog
            // runs in the constructor.
            errorText!!.text = "密码错误。请重新输入 \n 若忘记密码，建议使用手机号登录"
            passwordErrorDialog!!.show()
        } else if ("1016" == entity.code)
            showLoginErrorDialog()
        else if ("1021" == entity.code) {
            errorText!!.text = "账户未设置登录密码 \n 初次登录用户，建议使用手机号登录"
            passwordErrorDialog!!.show()
        } else if ("1024" == entity.code)
            showLostAccountDialog()
        else if ("1049" == entity.code)
            DialogUtils.createNoticeDialog(mActivity as Context).show()
        else
            ToastUtils.showErrorToast(mActivity.getApplicationContext(), entity.message)
    }

    /**
     * Runs after a successful login to load the profile, and shows no loading dialog of its own.
     */
    fun fetchUserInfo() {
        userService.getLoginUserInfo()
                .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                .subscribe({
                    var entity = it
                    onSingletonResponse(entity)
                }, { t: Throwable -> ToastUtils.showErrorToast(mActivity as Context, t.localizedMessage?:"") })
    }


    /**
     * A null data field counts as failure and its message is shown as a toast. Otherwise the user
     * is saved first and "login_success" is posted afterwards.
     */
    private fun onSingletonResponse(entity: SingletonResponseEntity<LoginUserEntity>) {
        var loginUserEntity = entity.data

        if (loginUserEntity != null) {
            UserUtils.saveUserInfo(loginUserEntity!!)
            // With loginType 4, a reqCode extra of 20003 sets the autoReceiveCoupon flag in
            // DataManager; a missing extra reads as 0 and leaves the flag unset.
            if (mActivity.viewModel.loginType == 4) {
                var couponId = mActivity.intent.getIntExtra("reqCode", 0)
                if (couponId != null && couponId == 20003) {
                    DataManager.instance.dataStore["autoReceiveCoupon"] = true
                }
            }
            EventBus.getDefault().post("login_success")

            // In finishOnLogin mode, users with isLoginPwdSet go through routeToTarget and the
            // rest are sent to SettingLoginPwdActivity, and both cases finish this screen.
            // Otherwise the user is stored in viewModel.userInfo and RESULT_OK goes back to the
            // caller.
            if (finishOnLogin) {
                if (loginUserEntity!!.isLoginPwdSet) {
                    mActivity.routeToTarget()
                } else {
                    SettingLoginPwdActivity.start(mActivity as Context, false)
                }
                mActivity.finish()
            } else {
                mActivity.viewModel.userInfo.value = loginUserEntity
                mActivity.setResult(RESULT_OK)
                mActivity.finish()
            }
        } else {
            ToastUtils.showErrorToast(mActivity as Context, entity.message)
        }
    }


    /**
     * Reached from the dialog's refresh button; it loads a new image URL and passes it to
     * onCaptchaUrl to show it.
     */
    private fun fetchImageCaptcha() {
        commonService.getImageCode()
                .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                .subscribe({
                    var entity  = it
                    onCaptchaUrl(entity.data)
                },{ t: Throwable -> ToastUtils.showErrorToast(mActivity as Context, t.localizedMessage?:"") })
    }

    /**
     * 显示图片验证码弹窗并加载验证码图片
     */
    private fun onCaptchaUrl(captchaUrl: String) {
        // The dialog and its listener are created once. Later calls only show it again and load
        // the new image, so the listener always reads inputText from the same instance.
        if (mImageCodeDialog == null) {
            mImageCodeDialog = ImageCodeDialog(mActivity as Context)
            mImageCodeDialog!!.setOnClickListener(object : ImageCodeDialog.OnClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_refresh -> fetchImageCaptcha()
                        // Sends the text typed into the dialog as the image code.
                        R.id.tv_sure -> getSmsCaptchaWithPicCode(this@LoginViewModel.mImageCodeDialog!!.inputText);
                        else -> {
                        }
                    }
                }
            })
        }
        mImageCodeDialog!!.show()
        mImageCodeDialog!!.loadCodeImage(captchaUrl)
    }

    private fun dismissImageCodeDialog() {
        if (mImageCodeDialog != null) {
            mImageCodeDialog!!.dismiss()
        }
    }

    /**
     * 带图片验证码获取短信验证码
     * @param code 图片验证码
     */
    fun getSmsCaptchaWithPicCode(code: String) {
        mActivity.showLoadingDialog()
        commonService.getSmsCaptchaWithPicCode(phone.get()!!, code, EnumCaptchaType.Login.getId())
                .compose(RxUtil.applySchedulers(mActivity as BaseActivity))
                .flatMap { SmsCaptchaUtils.mapCaptchaResponse(it) }
                .doAfterTerminate { mActivity.dismissLoadingDialog() }
                .subscribe({
                    var entity :  SingletonResponseEntity<CheckImageCaptchaEntity> = it
                    if ("200" == entity.code) {
                        ToastUtils.showSuccessToast(mActivity.getApplicationContext(), "验证码已发送，请耐心等待")
                        RecycleCountDownTimer.getInstance().start()
                        dismissImageCodeDialog()
                    } else if ("1002" == entity.code) {
                        if (mImageCodeDialog != null) {
                            mImageCodeDialog!!.setTip("图片验证码校验不通过")
                        }
                        if (entity.data != null) {
                            onCaptchaUrl(entity.data!!.captchaUrl)
                        }
                    } else if ("1049" == entity.code) {
                        DialogUtils.createNoticeDialog(mActivity as Context).show()
                    }
                }, {
                    t: Throwable -> dismissImageCodeDialog()
                    ToastUtils.showErrorToast(mActivity.getApplicationContext(), t.localizedMessage)
                })
    }

    /**
     * Its confirm button switches to SMS mode the same way the password error dialog does.
     */
    private fun showLoginErrorDialog() {
        if (noticeDialog == null) {
            noticeDialog = DialogUtils.createDialog(mActivity as Context, R.layout.dialog_login_notice_error, true, true, Gravity.CENTER, object : OnClickListener {
                override fun onClick(dialog: DialogPlus, view: View) {
                    when (view.id) {
                        R.id.tv_notice -> {
                            val view2 = View(mActivity as Context)
                            view2.id = R.id.tv_change_phone
                            switchLoginMode(view2)
                            dialog.dismiss()
                        }
                        R.id.tv_notice_cancel -> dialog.dismiss()
                        else -> {
                        }
                    }
                }
            })
        }
        noticeDialog!!.show()
    }


    /**
     * Only the cancel id is handled, so other clicks inside this layout do nothing.
     */
    fun showLostAccountDialog() {
        if (lossDialog == null) {
            lossDialog = DialogUtils.createDialog(mActivity as Context, R.layout.dialog_login_report_loss
                    , true, true, Gravity.CENTER, object : OnClickListener {
                override fun onClick(dialog: DialogPlus, view: View) {
                    when (view.id) {
                        R.id.tv_notice_cancel -> dialog.dismiss()
                        else -> {
                        }
                    }
                }
            })
        }
        lossDialog?.show()
    }

    /**
     * Flips the agreement flag that onLogin checks before any request.
     */
    fun onToggleProtocol(view:View) {
        val cbProtocol = mActivity.viewModel.isAgreementChecked
        cbProtocol.set(!cbProtocol.get())
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED unless a result was
     * set earlier.
     */
    fun onClose(view:View) {
        mActivity.finish()
    }
}
