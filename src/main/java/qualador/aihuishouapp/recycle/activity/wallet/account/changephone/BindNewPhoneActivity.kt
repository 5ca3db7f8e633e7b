/*
 * Runs the screen for binding a new phone. Two text inputs are checked reactively to set the view
 * model's sendEnabled and submitEnabled flags, and the view model's loading, bind result,
 * image-captcha URL and SMS-captcha result are observed. onBindingReady must store the binding
 * before initViewsAndEvents runs, because the input wiring is skipped while binding is null. One
 * image-captcha dialog is created lazily and reused for every prompt. The shared countdown timer
 * is attached to nextButton after an SMS succeeds and detached in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityBindingNewPhoneBinding
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.BindNewPhoneViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.utils.InjectorUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShortIfPresent

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * 绑定新手机号。
 */
class BindNewPhoneActivity : BaseCompatActivity() {

    /**
     * The view model is created on first access through mBindNewPhoneViewModel with the injected
     * factory. ViewModelProvider then returns the same instance for this activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, InjectorUtils.provideViewModelFactory())
            .get(BindNewPhoneViewModel::class.java)
    }

    private val mBindNewPhoneViewModel: BindNewPhoneViewModel
        get() = viewModelLazy.value

    /**
     * This stays null until onBindingReady runs, so every use goes through a safe call.
     */
    private var binding: ActivityBindingNewPhoneBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_binding_new_phone
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        this.binding = binding as ActivityBindingNewPhoneBinding
    }

    override fun initViewsAndEvents() {
        findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title).text = "绑定新手机"
        findViewById<ImageView>(com.qualador.commonlibrary.R.id.iv_back)
            .setOnClickListener { view ->
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        // If binding is still null here, neither validation stream is subscribed, and both enabled
        // flags keep whatever values the view model started with.
        binding?.let {
            it.setViewModel(mBindNewPhoneViewModel)
            // 手机号格式校验
            val validMobile = RxTextView.textChanges(it.phoneEditText)
                .map { text ->
                    !TextUtils.isEmpty(text) && text.length == 11
                }
            // sendEnabled follows only phoneEditText and needs exactly 11 characters, so 10 or 12
            // characters give false.
            validMobile.subscribe {valid ->
                mBindNewPhoneViewModel.sendEnabled.set(valid)
            }
            // 绑定手机号按钮可点击验证
            val validCode = RxTextView.textChanges(it.newPhoneEditText)
                .map { text -> !TextUtils.isEmpty(text) && text.length >= 4 }
            // combineLatest waits until both streams have emitted; RxBinding's textChanges emits
            // the current text on subscribe. Example: an 11-character phone with a 3-character
            // code gives false, and a 4-character code gives true. distinctUntilChanged stops
            // repeated sets of the same value.
            Observable.combineLatest(validMobile, validCode,
                BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { valid ->
                    mBindNewPhoneViewModel.submitEnabled.set(valid)
                }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        mBindNewPhoneViewModel.observeLoading(this, Observer {isLoading ->
            if (isLoading) showLoadingDialog() else dismissLoadingDialog()
        })

        val bindResult: LiveData<Boolean> = mBindNewPhoneViewModel.bindResult
        bindResult.observe(this, Observer {
            // A false result is ignored and the user stays on this screen.
            if (it) AccountManagerActivity.start(this)
        })

        // 显示需要填写验证码的弹窗
        mBindNewPhoneViewModel.verifyCodeImage.observe(this, Observer {imgUrl ->
            showImageCodeDialog(imgUrl)
        })

        // 发送验证码结果
        mBindNewPhoneViewModel.captchaResult.observe(this, Observer {
            // A null value means the SMS request failed, so the only action is closing the captcha
            // dialog.
            if (it == null) dismissImageCodeDialog()
            else {
                if (it.isSuccessful) {
                    showShortIfPresent("验证码已发送，请耐心等待")
                    // 开始倒计时
                    RecycleCountDownTimer.getInstance().attach(binding?.nextButton)
                    RecycleCountDownTimer.getInstance().start()
                    dismissImageCodeDialog()
                } else if ("3002" == it.code || "3001" == it.code) {
                    // 需要重新输入图片验证码
                    if ("3002" == it.code) captchaDialog?.setTip("图片验证码校验不通过")
                    // A captcha URL in the response is shown directly. Without one, getVerifyCode
                    // fetches a new URL, which arrives through the verifyCodeImage observer and
                    // opens the dialog. Failure codes other than 3001/3002 get no handling here.
                    val imgUrl = if (it.data != null && !TextUtils.isEmpty(it.data!!.captchaUrl))
                                it.data!!.captchaUrl
                             else ""
                    if (TextUtils.isEmpty(imgUrl)) {
                        mBindNewPhoneViewModel.getVerifyCode()
                    } else {
                        showImageCodeDialog(imgUrl)
                    }
                }
            }
        })
    }

    /**
     * This is created on the first showImageCodeDialog call and reused afterwards. The 3002 tip
     * uses a safe call, so it only reaches a dialog that already exists.
     */
    private var captchaDialog: ImageCodeDialog? = null

    /**
     * 显示输入图片验证码的弹窗。
     */
    private fun showImageCodeDialog(imgUrl: String) {
        // The click listener is wired only once, when the dialog is first built.
        if (captchaDialog == null) {
            captchaDialog = ImageCodeDialog(this).apply {
                setOnClickListener { dialog, v ->
                    when (v.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        // The typed captcha goes to the view model, and the outcome comes back
                        // through captchaResult.
                        R.id.tv_sure -> mBindNewPhoneViewModel.sendSmsCodeWithCaptcha(
                            captchaDialog?.inputText ?: throw NullPointerException())
                        R.id.tv_refresh -> mBindNewPhoneViewModel.getVerifyCode()
                    }
                }
            }
        }
        captchaDialog?.let {
            it.show()
            // The image is reloaded on every show, so a refreshed URL replaces the previous
            // picture.
            it.loadCodeImage(imgUrl)
        }
    }

    private fun dismissImageCodeDialog() {
        captchaDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the shared singleton from holding this destroyed screen's button.
        RecycleCountDownTimer.getInstance().detach()
    }

    companion object {

        /**
         * 跳转到绑定新手机页面。
         */
        fun start(context: Context) {
            // Opens the screen with no extras or intent flags.
            context.startActivity(Intent(context, BindNewPhoneActivity::class.java))
        }
    }

}
