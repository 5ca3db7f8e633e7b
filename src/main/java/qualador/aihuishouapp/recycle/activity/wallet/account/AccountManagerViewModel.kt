/*
 * Backs the account-management screen. It holds the current LoginUserEntity in an observable field
 * and turns each row click into navigation, choosing the target screen from the user's identity
 * and password flags. loginUser stays empty until refreshLoginUser copies the stored user from
 * UserUtils. Every handler that checks a flag dereferences it with !!, so refreshLoginUser must
 * run before those clicks. The companion accessor lets this package's stream callbacks reach the
 * private activity for toasts and the loading state.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.ChangePhoneModeActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.service.UserService
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Intent
import androidx.databinding.ObservableField
import android.view.Gravity
import android.view.View

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener

import javax.inject.Inject

class AccountManagerViewModel(mActivity: BaseCompatActivity) {

    /**
     * Built once in init and reused; only onPayPwdClick shows it.
     */
    private var dialog: DialogPlus? = null
    private val activity = mActivity

    @Inject
    lateinit var userService: UserService

    /**
     * Bound to the layout and set only by refreshLoginUser, so it holds null until that runs.
     */
    val loginUser = ObservableField<LoginUserEntity>()

    init {
        // initDialog uses only the activity, not userService, so it can run before injection.
        initDialog()
        val application = AppApplication.get()
        application.component().inject(this)
    }

    fun refreshLoginUser() {
        loginUser.set(UserUtils.getUserInfo())
    }

    private fun initDialog() {
        dialog = DialogUtils.createDialog(activity,
                R.layout.dialog_identity_update,
                true,
                true,
                Gravity.CENTER,
                OnClickListener { dialog, v ->
                    when (v.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        // Confirming opens certification type 1, the same screen onPayPwdClick
                        // opens directly, and then closes the dialog.
                        R.id.tv_ok -> {
                            activity.startActivity(Intent(activity, CertificationActivity::class.java).putExtra("certification_type", 1))
                            dialog.dismiss()
                        }
                    }
                })
    }

    /**
     * 身份认证
     */
    fun onIdentityClick(view: View) {
        // Users who are already verified get no action; anyone else is sent to certification type
        // 4. This throws NullPointerException if loginUser was never set.
        if (loginUser.get()!!.isIdentitySet()) return
        activity.startActivity(Intent(activity, CertificationActivity::class.java).putExtra("certification_type", 4))
    }

    /**
     * 登录密码
     */
    fun onLoginPwdClick(view: View) {
        // If a login password is set, changing it goes through phone-code verification
        // (verify_type 2); if not, the user sets one directly.
        if (loginUser.get()!!.isLoginPwdSet()) {
            activity.startActivity(Intent(activity, VerifyPhoneCodeActivity::class.java).putExtra("verify_type", 2))
            return
        }
        activity.startActivity(Intent(activity, SettingLoginPwdActivity::class.java))
    }

    /**
     * 支付密码
     */
    fun onPayPwdClick(view: View) {
        // The dialog appears only when a pay password exists but identity is not set. In every
        // other case, including having no pay password at all, certification type 1 opens
        // directly.
        if (loginUser.get()!!.isPayPasswordSet()) {
            if (!loginUser.get()!!.isIdentitySet()) {
                dialog?.show()
                return
            }
        }
        activity.startActivity(Intent(activity, CertificationActivity::class.java).putExtra("certification_type", 1))
    }

    /**
     * 更换绑定手机
     */
    fun onChangePhoneClick(view: View) {
        activity.startActivity(Intent(activity, ChangePhoneModeActivity::class.java))
    }

    fun onHelpClick(view: View) {
        BrowserActivity.start(activity, MLinkConfig.getWalletProblemsUrl())
    }

    /**
     * 绑定银行卡
     */
    fun onBankCardClick(view: View) {
        // Navigates by a route path string through ARouterManage rather than an explicit Intent.
        ARouterManage.navigate("/account/bankcard")
    }

    companion object {
        /**
         * Exposes the private activity to UserInfoConsumer, UserInfoErrorConsumer and
         * UserInfoTerminateAction, which hold only the view model.
         */
        fun getActivity(model: AccountManagerViewModel): BaseCompatActivity {
            return model.activity
        }
    }
}
