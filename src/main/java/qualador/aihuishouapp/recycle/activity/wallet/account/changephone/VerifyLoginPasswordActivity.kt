/*
 * Checks the user's current login password before opening BindNewPhoneActivity. The confirm state
 * lives in the view model's btnEnabled field, which the layout binding reads. That field turns
 * true once the input holds at least six characters. The view model verifies the password and
 * reports the outcome through verifyResult. The loading flag is mirrored onto the base activity's
 * loading indicator. A true result opens BindNewPhoneActivity. This screen is not finished at that
 * point, so it stays in the back stack.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityLoginPasswordValidateBinding
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.VerifyLoginPasswordViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.utils.InjectorUtils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class VerifyLoginPasswordActivity : BaseCompatActivity() {

    private var binding: ActivityLoginPasswordValidateBinding? = null
    /**
     * Created on first access, which happens in initViews when it is handed to the binding.
     */
    private val viewModel: VerifyLoginPasswordViewModel by lazy {
        ViewModelProvider(this, InjectorUtils.provideViewModelFactory()).get(VerifyLoginPasswordViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_login_password_validate

    override fun onBindingReady(binding: ViewDataBinding) {
        // An unchecked cast: a binding of any other type throws ClassCastException.
        this.binding = binding as ActivityLoginPasswordValidateBinding
    }

    override fun initViewsAndEvents() {
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title).text = "登录密码验证"
        findViewById<ImageView>(com.qualador.commonlibrary.R.id.iv_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding?.let { binding ->
            binding.setViewModel(viewModel)
            RxTextView.textChanges(binding.passwordInput).subscribe {
                // textChanges emits the initial empty text, so the button starts disabled. For
                // example, "12345" keeps it disabled and "123456" enables it.
                if (!TextUtils.isEmpty(it) && it.length >= 6) {
                    viewModel.btnEnabled.set(true)
                } else {
                    viewModel.btnEnabled.set(false)
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.observeLoading(this, Observer { isLoading: Boolean ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.verifyResult.observe(this, Observer { success: Boolean ->
            if (success) {
                BindNewPhoneActivity.start(this)
            }
        })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VerifyLoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }


}
