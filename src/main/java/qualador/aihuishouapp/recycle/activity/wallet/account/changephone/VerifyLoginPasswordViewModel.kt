/*
 * Verifies the user's login password before moving on to binding a new phone number. The view
 * binds the password field to `password`, and `onValidateClick` runs the check. It encrypts the
 * text with AES, shows a loading dialog and calls `userService.verifyLoginPassword` with the
 * encrypted value and 1. A "200" reply opens `BindNewPhoneActivity`, "1015" shows a wrong-password
 * toast, and any other code shows the server message. `userService` is injected in `init`, so it
 * is ready before any click can reach it.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.service.UserService
import qualador.aihuishouapp.recycle.utils.AES
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import javax.inject.Inject

class VerifyLoginPasswordViewModel(private val mActivity: VerifyLoginPasswordActivity) {
    /**
     * Filled by the application component in `init`; reading it before injection would throw
     * `UninitializedPropertyAccessException`.
     */
    @Inject lateinit var userService: UserService
    val password = ObservableField<String>()
    val loading = ObservableBoolean(false)

    init {
        AppApplication.get().appComponent.inject(this)
    }

    fun onValidateClick(view: View) {
        try {
            val pwd = AES.encrypt(password.get(), "AES_KEY_PLACEHOLDER")
            mActivity.showLoadingDialog()
            // `doFinally` dismisses the loading dialog whether the request succeeds, errors or is
            // disposed.
            userService.verifyLoginPassword(pwd, 1).compose(RxUtil.applySchedulers(mActivity))
                    .doFinally({
                        mActivity.dismissLoadingDialog()
                    })
                    .subscribe({ e ->
                        val res = e as BaseResponseEntity
                        when (res.code) {
                            "200" -> {
                                val intent = Intent(mActivity, BindNewPhoneActivity::class.java)
                                mActivity.startActivity(intent)
                            }
                            "1015" -> ToastUtils.showErrorToast(mActivity, "登录密码错误")
                            else -> {
                                // A null message becomes empty, and an empty one is then replaced
                                // by the generic server-error text.
                                val errorStr = res.message ?: ""
                                ToastUtils.showErrorToast(mActivity, if (errorStr.isNullOrEmpty()) "服务器异常" else errorStr)
                            }
                        }
                    }, {
                        // 请求错误不做处理
                    })
        } catch (e: Exception) {
            // Exceptions from encrypting or setting up the request are only printed, and the user
            // gets no toast.
            e.printStackTrace()
        }
    }

    companion object {
    }
}
