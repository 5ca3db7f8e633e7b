/*
 * Shows a choice of two ways to verify the user: a phone code route that opens
 * VerifyPhoneCodeActivity and a login password route that opens VerifyLoginPasswordActivity. The
 * password option is shown only when UserUtils reports that the account has a login password;
 * otherwise it is removed from the layout.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.databinding.ActivitySelectModeChangePhoneBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.qualador.commonlibrary.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChangePhoneModeActivity : BaseCompatActivity() {
    /**
     * Stays null until onBindingReady runs; the safe calls in initViewsAndEvents skip the
     * visibility update while it is null.
     */
    private var binding: ActivitySelectModeChangePhoneBinding? = null

    override fun getLayoutId(): Int = qualador.aihuishouapp.R.layout.activity_select_mode_change_phone

    override fun onBindingReady(binding: ViewDataBinding?) {
        // An unchecked cast: a binding of another type throws ClassCastException, and a null
        // binding throws because the target type is non-null.
        this.binding = binding as ActivitySelectModeChangePhoneBinding
    }

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.tv_title).text = "更换手机号"
        // The activity is finished first; the click is still reported to analytics with the same
        // view afterwards.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // GONE rather than INVISIBLE, so the hidden password option takes no space in the layout.
        binding?.rlPswValidate?.visibility = if (UserUtils.hasLoginPassword()) View.VISIBLE else View.GONE
    }

    fun onPhoneCodeClick(view:View){
        VerifyPhoneCodeActivity.start(this)
    }
    fun onLoginPasswordClick(view:View){
        VerifyLoginPasswordActivity.start(this)
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ChangePhoneModeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
