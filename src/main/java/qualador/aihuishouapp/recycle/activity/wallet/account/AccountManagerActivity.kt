/*
 * Shows the account and security screen and reloads the user through AccountManagerViewModel on
 * every resume, so each click handler reads a fresh loginUser snapshot. The binding arrives in
 * onBindingReady and must be set before initViewsAndEvents, which does nothing while it is null.
 * The public handlers that take a View guard on that snapshot, then open certification, login
 * password, phone change, bank card or the account closing page. Identity verification starts
 * CertificationActivity with type 4, and the cash password path starts it with type 1.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityAccountManageBinding
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.ChangePhoneModeActivity
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.AccountManagerViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.InjectorUtils
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AccountManagerActivity : BaseCompatActivity() {

    private var binding: ActivityAccountManageBinding? = null
    /**
     * Created lazily on first use, either in initViewsAndEvents or in onResume. ViewModelProvider
     * returns the same instance for this activity on later accesses.
     */
    private val mViewModel: AccountManagerViewModel by lazy {
        ViewModelProvider(this, InjectorUtils.provideViewModelFactory())
                .get(AccountManagerViewModel::class.java)
    }

    override fun onBindingReady(dataBinding: ViewDataBinding) {
        // Assumes the layout inflates to ActivityAccountManageBinding; any other binding type
        // throws ClassCastException here.
        binding = dataBinding as ActivityAccountManageBinding
    }

    override fun initViewsAndEvents() {
        binding?.apply {
            setViewModel(this@AccountManagerActivity.mViewModel)
            titleLayout.titleText.text = "账号与安全"
            titleLayout.backImage.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so flags changed by the certification or password
        // screens are picked up before the next click.
        mViewModel.loadUserInfo()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_manage
    }

    fun onSetIdentityClicked(view: View) {
        val loginUserEntity = mViewModel.loginUser.get()
        // Does nothing until the user has loaded, or once identity is already checked.
        if (loginUserEntity == null || loginUserEntity.isIdentityChecked) {
            return
        }
        // CertificationActivity has no branch for type 4, so after a successful submit it falls to
        // its else branch and just finishes.
        CertificationActivity.start(this, 4)
    }

    fun onSetLoginPasswordClick(view: View) {
        val loginUserEntity = mViewModel.loginUser.get()
        // Does nothing while the user is null; otherwise passes on whether a login password
        // already exists.
        loginUserEntity?.let {
            SettingLoginPwdActivity.start(this, loginUserEntity.isPasswordSet)
        }
    }

    fun onSetCashPasswordClick(view: View) {
        val loginUserEntity = mViewModel.loginUser.get()
        if (loginUserEntity == null) {
            return
        }
        // a pay password set without a verified identity asks the user to verify first
        if (loginUserEntity.isPayPasswordSet && !loginUserEntity.isIdentityChecked) {
            identityUpdateDialog.show()
        } else {
            // Also reached when no pay password is set yet. Type 1 makes CertificationActivity
            // open WithdrawPasswordActivity with 1 after success.
            CertificationActivity.start(this, 1)
        }
    }

    fun onChangePhoneClick(view: View) {
        ChangePhoneModeActivity.start(this)
    }

    fun onBankCardClick(view: View) {
        ARouterManage.navigate("/account/bankcard")
    }

    fun onCancelAccountClick(view: View) {
        BrowserActivity.start(this, MLinkConfig.getCloseAccountAgreementUrl())
    }

    private val identityUpdateDialog: DialogPlus by lazy {
        // Built once on first show and centered. The OK button starts the same type 1
        // certification as the direct path before it closes the dialog.
        DialogUtils.createDialog(this, R.layout.dialog_identity_update, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
            when (view.id) {
                R.id.tv_cancel -> dialog.dismiss()
                R.id.tv_ok -> {
                    CertificationActivity.start(this, 1)
                    dialog.dismiss()
                }
            }
        })
    }
}
