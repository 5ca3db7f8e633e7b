/*
 * Runs an identity check from a form of two bound text fields. submit() reads a name and a card
 * number, encrypts each with AESUtil, and sends them through the model's checkIdentity call while
 * a loading indicator is shown. The outcome is reported to observers through submitResult. The
 * subscription is registered with addDisposable so the base view model can release it.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.activity.bankcard.model.AccountModel
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class CertificationViewModel @JvmOverloads constructor(mModel: AccountModel = AccountModel()) : AhsMvvmBaseViewModel<AccountModel>(mModel) {
    val firstInputText = ObservableField("")
    val secondInputText = ObservableField("")
    val cardNoHint = ObservableField<String>()
    val nameHint = ObservableField<String>()
    val buttonEnabled = ObservableBoolean(true)
    val buttonText = ObservableField<String>()
    val labelText = ObservableField<String>()
    val noteVisible = ObservableBoolean()

    val submitResult = MutableLiveData<Boolean>()

    fun submit() {
        val cardNo = secondInputText.get()
        val name = firstInputText.get()
        // Both fields must be non-empty; otherwise nothing is sent, no loading is shown and
        // submitResult keeps its previous value.
        if (cardNo.isNullOrEmpty() || name.isNullOrEmpty()) {
            return
        }
        showLoading()
        var req = HashMap<String, Any>().apply {
            put("fqwvgld", AESUtil.encrypt(name))
            put("fwuzi", AESUtil.encrypt(cardNo))
        }
        // hideLoading runs after either success or error, so the indicator ends on both paths.
        val disposable: Disposable = mModel.checkIdentity(req)
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    submitResult.value = true
                },
                        {
                            // The failure is posted first, so observers see false even when the
                            // error has no message to toast.
                            submitResult.value = false
                            ToastKt.showLongIfPresent(it.localizedMessage)
                        })
        addDisposable(disposable)
    }
}
