/*
 * Fetches a user ticket through the model and publishes it in ticketLiveData, and sends a logout
 * request; each subscription is handed to addDisposable.
 */
package qualador.aihuishouapp.recycle.activity.order

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.activity.login.LoginModel
import androidx.lifecycle.MutableLiveData

class BrowserViewModel(mModel: LoginModel = LoginModel()) : AhsMvvmBaseViewModel<LoginModel>(mModel) {

    val ticketLiveData = MutableLiveData<String>()

    /**
     * 获取userTicket
     */

    fun loadUserTicket() {
        val subscribe = model.getUserTicket().subscribe({
            ticketLiveData.value = it.data
        }, {
            // Observers receive null on any error, so they see a failed request only as a null
            // value.
            ticketLiveData.value = null
        })
        addDisposable(subscribe)
    }

    fun loginOut() {
        val subscribe = model.loginOut().subscribe({

        }, {

        })
        addDisposable(subscribe)
    }
}
