/*
 * Drives the add-bank-card screen by calling AccountModel and publishing results into LiveData
 * fields that the view observes. Every subscription is registered with addDisposable. The
 * card-binding and SMS requests wrap their work in showLoading and hideLoading, with the hide step
 * in doAfterTerminate so it runs on both success and error. cardNumber is the only input the view
 * writes in; bindBankCard reads it.
 */
package qualador.aihuishouapp.recycle.activity.bankcard.viewModel

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.activity.bankcard.model.AccountModel
import qualador.aihuishouapp.recycle.entity.BankEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.enumModel.SmsCaptchaType
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

class BankCardAddViewModel : AhsMvvmBaseViewModel<AccountModel> {

    /**
     * The no-argument constructor builds its own AccountModel; the second constructor accepts one
     * from outside.
     */
    constructor() : this(AccountModel())

    constructor(mModel: AccountModel) : super(mModel)

    val cardNumber = ObservableField<String>()
    val imageCaptchaUrl = MutableLiveData<String>()
    val smsCaptchaResult =
        MutableLiveData<SingletonResponseEntity<CheckImageCaptchaEntity>>()
    val bindSuccess = MutableLiveData<Boolean>()
    val bankList = MutableLiveData<List<BankEntity>>()

    /**
     * 获取所有银行列表
     */
    fun getAllBanks() {
        val disposable = mModel
            .getAllBanks()
            .subscribe({
                // Errors are swallowed, so a failed request leaves bankList unchanged.
                bankList.value = it.data
            }, {
            })
        addDisposable(disposable)
    }

    /**
     * 获取图形验证码
     */
    fun getVerifyCode() {
        val disposable = mModel
            .getImageCaptcha()
            .subscribe({
                imageCaptchaUrl.value = it
            }, {
                // On failure imageCaptchaUrl is not updated, and the error text is shown as a
                // toast. That text is either the fixed image-captcha message or the ApiException
                // message.
                ToastKt.showLongIfPresent(it.localizedMessage)
            })
        addDisposable(disposable)
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(bankId: Int?, code: String) {
        val number = cardNumber.get()
        // This guard returns before showLoading, so an invalid input never leaves the loading
        // state shown.
        if (bankId == null || number.isNullOrEmpty()) return
        showLoading()
        val map = HashMap<String, Any>()
        map["bankId"] = bankId
        // The card number is passed through AESUtil.encrypt and sent under the key "bzpuw".
        map["bzpuw"] = AESUtil.encrypt(number)
        val disposable = mModel
            .bindBankCard(map, code)
            .doAfterTerminate {
                hideLoading()
            }.subscribe({
                bindSuccess.value = true
            }, {
                // Any error sets bindSuccess to false. An ApiException shows the server message;
                // every other error shows a fixed text.
                bindSuccess.value = false
                if (it is ApiException) {
                    ToastKt.showLongIfPresent(it.message)
                } else {
                    ToastKt.showLongIfPresent("银行卡绑定失败")
                }
            })
        addDisposable(disposable)
    }

    /**
     * 发送短信验证码
     */
    fun requestSmsCaptcha(imageCode: String?) {
        showLoading()
        val disposable = mModel
            .getSmsCaptcha(UserUtils.getUserMobile(), SmsCaptchaType.BANK_BIND.type, imageCode)
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe({
                // Responses with codes "3001" and "3002" also arrive here, so observers must check
                // the response code.
                smsCaptchaResult.value = it
            }, {
                // Posting null tells observers that the request failed.
                smsCaptchaResult.value = null
                ToastKt.showLongIfPresent(it.message)
            })
        addDisposable(disposable)
    }

}
