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
    val nameField = ObservableField("")
    val cardNoField = ObservableField("")
    val cardNoHint = ObservableField<String>()
    val nameHint = ObservableField<String>()
    val loading = ObservableBoolean()
    val enabled = ObservableBoolean(true)

    val submitResult = MutableLiveData<Boolean>()

    fun submit() {
        val cardNo = cardNoField.get()
        val name = nameField.get()
        // Blank name or card number returns without a request, so submitResult never fires and
        // loading is never shown.
        if (cardNo.isNullOrEmpty() || name.isNullOrEmpty()) {
            return
        }
        showLoading()
        var req = HashMap<String, String>().apply {
            // Both values are encrypted before leaving the device; the map keys are the request
            // field names and are used as they stand.
            put("fqwvgld", AESUtil.encrypt(name))
            put("fwuzi", AESUtil.encrypt(cardNo))
        }
        // doAfterTerminate hides loading after either success or error, so the spinner never stays
        // up; the disposable is handed to the base class to be cleared with it.
        val disposable: Disposable = mModel.checkCardId(req)
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    submitResult.value = true
                },
                        {
                            // Failure posts false and shows the error text when there is one.
                            submitResult.value = false
                            ToastKt.showLongIfPresent(it.localizedMessage)
                        })
        addDisposable(disposable)
    }
}
