/*
 * Runs a login screen with two forms, SMS code and password, that slide past each other. Routing
 * and mode arguments are read from the launching Intent into the view model. Text-change streams
 * then move focus and set the view model's button state, and taps go to the view model's send-code
 * and login calls. When the view model publishes a user, the screen posts the success string,
 * routes onward, sets RESULT_OK and closes. A login-type event from the view model opens a bottom
 * dialog whose consent button sets the agreement flag and reruns the matching login.
 */
package qualador.aihuishouapp.recycle.activity.home

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.dialog.SimpleDialog
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.databinding.ActivityLoginBinding
import qualador.aihuishouapp.recycle.activity.login.LoginViewModel
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.events.MsgEvent
import qualador.aihuishouapp.recycle.rn.AmpActivity
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.qualador.c2b.widget.AhsLinkTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus

class LoginActivityKt : AhsMvvmBaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    /**
     * Whole extras Bundle of the launching Intent, handed to ARouterManage.navigate so the next
     * screen receives the same arguments.
     */
    private var intentExtras: Bundle? = null
    /**
     * Route followed after a successful login; null or empty means the screen only closes.
     */
    private var targetRouter: String? = null
    /**
     * Read with a default of 0 when the Intent has no reqCode extra.
     */
    private var reqCode: Int? = null

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Any emitted value, even null, counts as success. The event is posted and routing runs
        // before setResult and finish, so the caller still gets RESULT_OK after navigation starts.
        mViewModel.userInfo.observe(this, Observer<LoginUserEntity?> { loginUserEntity ->
            EventBus.getDefault().post("login_success")
            routeToTarget()
            setResult(Activity.RESULT_OK)
            this@LoginActivityKt.finish()
        })

        mViewModel.loginTypeEvent.observe(this, Observer<Int?> { i ->
            KeyboardUtils.hideKeyboard(this@LoginActivityKt, mBinding.phoneInput)
            // The value is forced non-null, so a null emission throws here. In the dialog, 1
            // selects captcha login and any other value selects password login.
            showPrivacyDialog(i!!)
        })
    }

    override fun initView() {
        super.initView()
        // Runs first so loginType and paramJson are on the view model before any listener or login
        // call can read them.
        readIntentArgs()
        setupListeners()
        setupAgreementLinks()
        showKeyboardDelayed(mBinding.phoneInput)
    }

    private fun readIntentArgs() {
        if (intent != null) {
            targetRouter = intent.getStringExtra("target_router")
            reqCode = intent.getIntExtra("reqCode", 0)
            intentExtras = intent.getExtras()
            // Defaults to 1 when absent. routeToTarget later compares this same value against 5
            // and 3.
            mViewModel.loginType = intent.getIntExtra("from_flag", 1)
            mViewModel.paramJson = intent.getStringExtra("register_param")
        }
    }

    private fun setupListeners() {
        val binding = mBinding
        // Hands the send-code view to the shared countdown, which onDestroy releases.
        RecycleCountDownTimer.getInstance().attach(binding.sendCodeText)
        binding.loadingMask.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvPasswordLogin.setOnClickListener(this)
        binding.tvVerificationLogin.setOnClickListener(this)
        binding.sendCodeText.setOnClickListener(this)
        binding.clLoginVerification.setOnClickListener(this)
        binding.clLoginPassword.setOnClickListener(this)

        // Both checkboxes flip one shared flag, so the two forms always show the same agreement
        // state.
        binding.verificationAgreementCheck.setOnClickListener { v ->
            mViewModel.isAgreementChecked.set(!mViewModel.isAgreementChecked.get())
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.passwordAgreementCheck.setOnClickListener { v ->
            mViewModel.isAgreementChecked.set(!mViewModel.isAgreementChecked.get())
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 密码登录表单联动
        val model = mViewModel
        // A number is valid only at exactly 11 characters; typing the 11th digit emits true and
        // moves focus to the password field.
        val mobileValid = RxTextView.textChanges(binding.accountInput)
            .map { s -> !TextUtils.isEmpty(s) && s.length == 11 }
        val passwordValid = RxTextView.textChanges(binding.passwordInput)
            .map { s -> !TextUtils.isEmpty(s) && s.length >= 6 }
        mobileValid.subscribe { isValid ->
            if (isValid) {
                requestEditFocus(binding.passwordInput)
            }
        }
        // RxTextView emits the current text on subscribe, so combineLatest yields a state at once.
        // distinctUntilChanged then updates passwordVisibility only when the pair flips: an
        // 11-digit account with a 5-character password gives false, and the 6th character makes it
        // true.
        Observable.combineLatest(mobileValid, passwordValid, BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { isValid -> model.passwordVisibility.set(isValid) }

        // 短信验证码表单联动
        val phoneValid = RxTextView.textChanges(binding.phoneInput)
            .map { s -> !TextUtils.isEmpty(s) && s.length == 11 }
        // While the countdown runs, rememberPassword is forced false even for a valid number, and
        // clearButtonVisibility is left as it was.
        phoneValid.subscribe { isValid ->
            if (isValid) {
                requestEditFocus(binding.smsCodeInput)
            }
            if (!RecycleCountDownTimer.getInstance().isRunning()) {
                model.rememberPassword.set(isValid)
                model.clearButtonVisibility.set(if (!isValid) View.GONE else View.VISIBLE)
            } else {
                model.rememberPassword.set(false)
            }
        }
        val captchaValid = RxTextView.textChanges(binding.smsCodeInput)
            .map { s -> !TextUtils.isEmpty(s) && s.length >= 4 }
        Observable.combineLatest(phoneValid, captchaValid, BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { isValid -> model.smsButtonEnabled.set(isValid) }
    }

    /**
     * Setting both focusable flags first lets requestFocus succeed even if the layout left the
     * field unfocusable.
     */
    private fun requestEditFocus(editText: EditText) {
        editText.setFocusable(true)
        editText.setFocusableInTouchMode(true)
        editText.requestFocus()
    }

    private fun showKeyboardDelayed(editText: EditText) {
        // The Handler posts to the main looper; the 200 ms delay gives the window time to take
        // focus before showSoftInput is asked to show the keyboard.
        Handler().postDelayed(Runnable {
            editText.setFocusable(true)
            editText.setFocusableInTouchMode(true)
            editText.requestFocus()
            val imm = this@LoginActivityKt.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * Shared by both agreement texts and the dialog. Only an exact match with the first link text
     * opens the privacy policy; every other link text opens the user agreement.
     */
    private val linkClickListener: AhsLinkTextView.OnClickListener = AhsLinkTextView.OnClickListener { text ->
        if ("《隐私政策》" == text) {
            ARouterManage.openPrivacyPolicy(this)
        } else {
            ARouterManage.openUserAgreement(this)
        }
    }

    private fun setupAgreementLinks() {
        mBinding.tvAgreementSms.setLinkTexts(arrayOf("《隐私政策》", "《用户协议》"), linkClickListener)
        mBinding.tvAgreementPassword.setLinkTexts(arrayOf("《隐私政策》", "《用户协议》"), linkClickListener)
    }


    override fun onClick(view: View?) {
        // A null view matches no branch, but it is still passed to the tracking call below.
        when (view?.id) {
            R.id.root_layout -> {
                KeyboardUtils.hideKeyboard(this, view)
            }
            qualador.aihuishouapp.lib.login.R.id.iv_close -> {
                finish()
            }
            R.id.tv_password_login, R.id.tv_verification_login -> {
                switchLoginMode()
            }
            R.id.tv_get_code -> {
                mViewModel.sendSmsCaptcha()
            }
            R.id.cl_login_verification -> {
                mViewModel.loginByCaptcha()
            }
            R.id.cl_login_password -> {
                mViewModel.loginByPassword()
            }
        }
        // Runs after every branch, including ids that match nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun switchLoginMode() {
        // The password form's visibility is the only mode state: GONE means the SMS form is
        // showing. The view model's copy call runs before the slide starts.
        if (mBinding.llPassword.getVisibility() == View.GONE) {
            // 切换到密码登录
            mViewModel.copyPhoneToAccount()
            animateToPasswordLogin()
            showKeyboardDelayed(mBinding.accountInput)
        } else {
            // 切换到手机号+验证码登录
            mViewModel.copyAccountToPhone()
            animateToVerificationLogin()
            showKeyboardDelayed(mBinding.phoneInput)
        }
    }

    fun routeToTarget() {
        if (TextUtils.isEmpty(targetRouter)) {
            return
        }
        val route = targetRouter ?: return
        if (route.contains("app://amp.example")) {
            if (mViewModel.loginType == 5 || mViewModel.loginType == 3) {
                AmpActivity.open(this, targetRouter)
            } else {
                EventBus.getDefault().post(MsgEvent("onNewIntent", targetRouter))
            }
            return
        }
        ARouterManage.navigate(route, intentExtras)
    }

    private fun showPrivacyDialog(loginType: Int) {
        val dialog: SimpleDialog = SimpleDialog.Builder(this@LoginActivityKt, R.layout.dialog_login_privacy_tip_layout)
            .setGravity(Gravity.BOTTOM)
            .setClickListener(OnClickListener { dialog, v ->
                when (v.id) {
                    qualador.aihuishouapp.lib.login.R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_consent -> {
                        dialog.dismiss()
                        mViewModel.isAgreementChecked.set(true)
                        if (1 == loginType) {
                            mViewModel.loginByCaptcha()
                        } else {
                            mViewModel.loginByPassword()
                        }
                    }
                }
            }).build()

        // Wired after build so the dialog's links use the same listener as the on-screen agreement
        // texts.
        val tvAhsLink: AhsLinkTextView = dialog.getDialogView().findViewById<AhsLinkTextView>(R.id.tv_ahs_link)
        tvAhsLink.setLinkTexts(arrayOf("《隐私政策》", "《用户协议》"), linkClickListener)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown singleton holds a reference to this screen's view, so it is released here.
        // Otherwise it would keep the destroyed activity reachable.
        RecycleCountDownTimer.getInstance().detach()
    }

    /**
     * Both forms move one screen width in 500 ms: the SMS form goes from 0 to minus the width
     * while the password form comes from plus the width to 0. The password form is shown at start
     * so it is seen sliding in. The SMS form is hidden only at the end so it stays visible while
     * leaving.
     */
    private fun animateToPasswordLogin() {
        val animatorSet = AnimatorSet()
        val smsAnim = ObjectAnimator.ofFloat(mBinding.llVerfication, "translationX", 0f, -ScreenUtil.getScreenWidth(this).toFloat())
        val pwdAnim = ObjectAnimator.ofFloat(mBinding.llPassword, "translationX", ScreenUtil.getScreenWidth(this).toFloat(), 0f)
        animatorSet.setDuration(500)
        animatorSet.playTogether(smsAnim, pwdAnim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.llPassword.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.llVerfication.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Mirror of animateToPasswordLogin. The SMS form starts at minus the width, which is the
     * offset the other animation left on it, so it slides back from where it went out. The
     * password form exits to plus the width.
     */
    private fun animateToVerificationLogin() {
        val animatorSet = AnimatorSet()
        val pwdAnim = ObjectAnimator.ofFloat(mBinding.llPassword, "translationX", 0f, ScreenUtil.getScreenWidth(this).toFloat())
        val smsAnim = ObjectAnimator.ofFloat(mBinding.llVerfication, "translationX", -ScreenUtil.getScreenWidth(this).toFloat(), 0f)
        animatorSet.setDuration(500)
        animatorSet.playTogether(pwdAnim, smsAnim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.llVerfication.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.llPassword.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    companion object {
        /**
         * Login for a result: the caller's onActivityResult gets reqCode back.
         */
        fun startForResult(activity: Activity, reqCode: Int, fromFlag: Int) {
            // Passes null for route, bundle, register parameter, flags and error code, so only
            // from_flag and reqCode reach the Intent.
            start(activity, reqCode, fromFlag, null, null, null, null, null)
        }

        fun start(
            context: Context, reqCode: Int?, fromFlag: Int?,
            targetRouter: String?, bundle: Bundle?, registerParam: String?,
            flags: Int?, errorCode: String?
        ) {
            val intent = Intent(context, LoginActivityKt::class.java)
            // Extras are added only when present, so missing ones fall back to the defaults
            // readIntentArgs uses.
            if (!TextUtils.isEmpty(targetRouter)) {
                intent.putExtra("target_router", targetRouter)
            }
            if (!TextUtils.isEmpty(registerParam)) {
                intent.putExtra("register_param", registerParam)
            }
            if (bundle != null) {
                // Runs after target_router and register_param, so a bundle holding those keys
                // overrides them; from_flag is written later and overrides the bundle.
                intent.putExtras(bundle)
            }
            if (flags != null) {
                intent.addFlags(flags)
            }
            if (fromFlag != null) {
                intent.putExtra("from_flag", fromFlag)
            }
            if (errorCode != null) {
                intent.putExtra("error_code", errorCode)
            }
            // A request code is used only when context is an Activity. From any other Context, or
            // with a null reqCode, the screen starts without a result, so no onActivityResult
            // follows.
            if (reqCode != null && context is Activity) {
                intent.putExtra("reqCode", reqCode)
                context.startActivityForResult(intent, reqCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
