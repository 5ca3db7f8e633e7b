/*
 * Runs a phone-verification screen in which the view model does the requests and the activity
 * reacts to its LiveData. Setup binds the view model to the layout, attaches the shared countdown
 * timer to the primary button, and ties the view model's second-enabled flag to whether the code
 * field has text. Observers toggle the loading indicator, open a reusable ImageCodeDialog whenever
 * an image captcha URL arrives, and either start the countdown or prompt again for an image
 * captcha after an SMS request. A true validation result opens BindNewPhoneActivity. The dialog's
 * buttons call back into the view model, so requests and results loop through it until the SMS is
 * sent.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityPhoneValidateBinding
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyPhoneCodeViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog
import qualador.aihuishouapp.recycle.utils.InjectorUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView

class VerifyPhoneCodeActivity : BaseCompatActivity() {

    /**
     * Set in onBindingReady. initViewsAndEvents reaches it through ?., so if the binding is not
     * ready by then, none of the bound views are wired.
     */
    private var binding: ActivityPhoneValidateBinding? = null

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, VerifyPhoneCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access with the injected factory. ViewModelProvider returns the same
     * instance to this activity on later calls.
     */
    val mViewModel by lazy {
        ViewModelProvider(this, InjectorUtils.provideViewModelFactory()).get(VerifyPhoneCodeViewModel::class.java)
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        this.binding = binding as ActivityPhoneValidateBinding
    }

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.tv_title).text = "手机号验证"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        binding?.apply {
            setViewModel(this@VerifyPhoneCodeActivity.mViewModel)

            // The timer is a singleton, so it is detached in onDestroy to stop it holding this
            // activity's button.
            RecycleCountDownTimer.getInstance().attach(primaryButton)

            // RxTextView emits the current text when subscribed and again on every change, so the
            // flag is correct from the start: an empty field sets false and any text sets true.
            RxTextView.textChanges(codeInput).subscribe {
                this@VerifyPhoneCodeActivity.mViewModel.getSecondEnabled().set(!TextUtils.isEmpty(it))
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        this.mViewModel.observeLoading(this, Observer { loading ->
            if (loading)
                showLoading()
            else
                hideLoading()
        })

        this.mViewModel.getVerifyCodeResult().observe(this, Observer { imageCaptchaUrl ->
            showImageCodeDialog(imageCaptchaUrl)
        })

        // A null result only closes the dialog. Success shows a toast, starts the countdown and
        // closes the dialog. Codes 3001 and 3002 lead back to an image captcha, and any other code
        // is ignored here.
        this.mViewModel.getCaptchaResult().observe(this, Observer { result ->
            if (result == null) {
                dismissDialog()
                return@Observer
            }

            if (result.isSuccessful()) {
                ToastKt.showShortIfPresent("验证码已发送，请耐心等待")
                RecycleCountDownTimer.getInstance().start()
                dismissDialog()
            } else if (result.code == "3002" || result.code == "3001") {

                // The tip is set only for 3002, and only while the dialog is visible.
                imageCodeDialog?.apply {
                    if (isShowing && result.code == "3002") {
                        setTip("图片验证码校验不通过")
                    }
                }
                // If the response already carries a captcha URL, it is shown directly. Otherwise a
                // new image captcha is fetched, and its URL comes back through
                // getVerifyCodeResult. For example, code 3001 with null data calls
                // getVerifyCode().
                if (result.data != null && !TextUtils.isEmpty(result.data.captchaUrl)) {
                    showImageCodeDialog(result.data.captchaUrl)
                    return@Observer
                }
                this.mViewModel.getVerifyCode()
            }
        })

        // Only true moves on. A false result leaves the user on this screen.
        this.mViewModel.getValidateResult().observe(this, Observer {
            if (it) {
                BindNewPhoneActivity.start(this)
                finish()
            }
        })
    }

    /**
     * The dialog is built once and reused. Each call shows it and loads the given URL, so a
     * refresh replaces the image in the same dialog.
     */
    private fun showImageCodeDialog(imageCaptchaUrl: String) {
        if (imageCodeDialog == null) {
            imageCodeDialog = ImageCodeDialog(this).also {
                it.setOnClickListener(ImageCodeDialog.OnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_sure -> {
                            // Sends the typed text to requestSmsCode. The outcome returns through
                            // getCaptchaResult, whose success branch dismisses the dialog.
                            mViewModel.requestSmsCode(imageCodeDialog!!.inputText)
                        }
                        R.id.tv_refresh -> {
                            mViewModel.getVerifyCode()
                        }
                    }
                })
            }
        }
        imageCodeDialog?.apply {
            show()
            loadCodeImage(imageCaptchaUrl)
        }
    }

    /**
     * Stays null until the first showImageCodeDialog call. dismissDialog and the captcha observer
     * both allow for null.
     */
    private var imageCodeDialog: ImageCodeDialog? = null

    override fun getLayoutId() = R.layout.activity_phone_validate

    private fun dismissDialog() {
        imageCodeDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attach in initViewsAndEvents.
        RecycleCountDownTimer.getInstance().detach()
    }
}
