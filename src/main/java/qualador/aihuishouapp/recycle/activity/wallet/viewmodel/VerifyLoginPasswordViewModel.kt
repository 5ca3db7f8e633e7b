/*
 * Checks the typed login password against the server. submit encrypts password into a map under
 * pwd, sends it through checkPassword, and posts true or false to verifyResult. The inherited
 * loading flag is raised before the request and lowered in both callbacks.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.activity.wallet.request.AccountModelRequest
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qualador.commonlibrary.base.BaseViewModel

class VerifyLoginPasswordViewModel : BaseViewModel() {
    private val request = AccountModelRequest()

    val password = ObservableField<String>()


    val btnEnabled = ObservableBoolean(false)

    val verifyResult = MutableLiveData<Boolean>()

    fun submit() {
        val map = HashMap<String, Any>()
        try{
            val pwd = AESUtil.encrypt(password.get())
            map["pwd"] = pwd
        }catch (e: Exception){
            e.printStackTrace()
        }
        // loading goes up after the map is built, and the request is sent whether or not
        // encryption succeeded.
        loading.value = true
        addDisposable(request.checkPassword(map)
                .subscribe(
                        {
                            loading.value = false
                            verifyResult.value = true
                        },
                        {
                            loading.value = false
                            verifyResult.value = false
                            // An ApiException's message is shown as it comes. Any other error gets
                            // a fixed message instead of its raw text.
                            if (it is ApiException) {
                                ToastKt.showLongIfPresent(it.message)
                            } else {
                                ToastKt.showLongIfPresent("登录密码验证失败")
                            }
                        })
        )
    }
}
