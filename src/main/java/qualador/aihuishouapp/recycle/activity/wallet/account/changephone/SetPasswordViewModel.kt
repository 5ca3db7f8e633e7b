/*
 * Backs the set-login-password screen: it checks the password length and that both entries match,
 * encrypts the password with AES, and saves it through userService. After a successful save it
 * refreshes the stored user info and then leaves the screen. The flag set by setPasswordRequired
 * decides two things: whether showPasswordRequiredTip does anything, and whether finishing opens
 * AccountManagerActivity or simply closes the page. The flag therefore has to be set before those
 * run. The calls chain as onSubmitClick, then setLoginPassword, then refreshUserInfo.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.UserService
import qualador.aihuishouapp.recycle.utils.AES
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.view.View

import com.qualador.commonlibrary.base.BaseActivity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 设置登录密码
 */

class SetPasswordViewModel(mActivity: SettingLoginPwdActivity) {

    private val activity: SettingLoginPwdActivity = mActivity
    @Inject
    lateinit var userService: UserService

    val loading = ObservableBoolean(false)
    /**
     * Starts GONE and becomes VISIBLE only in forced mode through showPasswordRequiredTip.
     */
    val tipVisibility = ObservableInt(View.GONE) // 显示提示语
    val password = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    private var passwordRequired = false //进入此页面是否为 强制设置密码

    init {
        AppApplication.get().appComponent.inject(this)
    }

    //显示提示语
    fun showPasswordRequiredTip() {
        if (passwordRequired) {
            ToastUtils.showToast(activity, "为了账户安全，请设置登录密码")
            tipVisibility.set(View.VISIBLE)
        }
    }

    //点击返回键关闭此页面
    fun onBackClick(v: View) {
        activity.finish()
    }

    //点击 取消 关闭此页面
    fun onCancelClick(view: View) {
        activity.finish()
    }

    //点击 提交 设置登录密码,密码需要经过加密
    fun onSubmitClick(view: View) {

        // A null password counts as length 0. For example, 5 characters are rejected, 6 and 16 are
        // accepted, and 17 is rejected.
        if ((password.get()?.length ?: 0) < 6 || (password.get()?.length ?: 0) > 16) {
            ToastUtils.showErrorToast(activity, "请输入6-16位字符密码")
            return
        }
        // Runs only after the length check; a null confirmation never equals a non-null password,
        // so it counts as a mismatch.
        if (password.get() == confirmPassword.get()) {
            try {
                // If encryption throws, the exception is only printed, so no request is sent and
                // no toast appears.
                setLoginPassword(AES.encrypt(password.get(), "YOUR_AES_KEY"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            ToastUtils.showErrorToast(activity, "两次密码输入不一致")
        }

    }

    // 设置登录密码
    fun setLoginPassword(encryptedPassword: String?) {
        activity.showLoadingDialog()
        userService.saveLoginPwd(encryptedPassword)
                .compose(RxUtil.transformerBaseToBase(activity as BaseActivity))
                .flatMap {
                    when {
                        // Only a successful response passes; code 1000 gets a fixed rule message,
                        // and other failures keep the server code and message inside ApiException.
                        it.isSuccessful() -> Observable.just(it)
                        "1000" == it.code -> Observable.error<BaseResponseEntity>(ApiException(it.code, "设置密码不符合规则，请重新设置"))
                        else -> Observable.error<BaseResponseEntity>(ApiException(it.code, it.message))
                    }
                }
                .doAfterTerminate({
                    // Runs after both success and error, so the loading dialog shown above is
                    // always dismissed.
                    activity.dismissLoadingDialog()
                })
                .subscribe({
                    ToastUtils.showSuccessToast(activity, "密码设置成功")
                    refreshUserInfo()
                }, {
                    // Falls back to a generic text when the error message is null or empty.
                    ToastUtils.showErrorToast(activity.applicationContext, if (it.message.isNullOrEmpty()) "服务器异常！" else it.message)
                })
    }

    //刷新用户信息
    fun refreshUserInfo() {
        userService.getLoginUserInfo()
                .compose(RxUtil.singletonWithLifecycle(activity as BaseActivity))
                .doAfterTerminate({
                    activity.dismissLoadingDialog()
                })
                .subscribe({
                    // Replaces the locally stored user info with the fresh response data before
                    // any navigation.
                    UserUtils.saveUserInfo(it.data)
                    // In forced mode the page just finishes back to its caller; otherwise
                    // AccountManagerActivity is opened.
                    if (!passwordRequired) {
                        activity.startActivity(Intent(activity, AccountManagerActivity::class.java))
                    } else {
                        activity.finish()
                    }

                }, {
                    ToastUtils.showErrorToast(activity, it.message)
                })
    }

    // 是否强制设置密码
    fun setPasswordRequired(passwordRequired: Boolean) {
        this.passwordRequired = passwordRequired
    }

}
