/*
 * Base view model that owns a model object and exposes a Boolean loadingState, which the activity
 * turns into a loading dialog. Disposables are routed to the model, so they are handed to
 * model.clear() in onCleared.
 */
package qualador.aihuishouapp.basics.base

import androidx.lifecycle.MutableLiveData

import com.welsafen.aihuishouapp.basics.log.ALogManager
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import com.qualador.commonlibrary.base.BaseViewModel

import io.reactivex.disposables.Disposable

abstract class AhsMvvmBaseViewModel<out M : BaseModel>(val mModel: M) :
    BaseViewModel() {

    val model: M = mModel

    val loadingState = MutableLiveData<Boolean>()


    fun addDisposable2(t: Disposable) {
        ALogManager.logVerbose("BaseViewModel:addDisposable()")
        model.addDisposable(t)
    }

    fun showLoading() {
        // setValue must run on the main thread, and calls from background threads fail. The same
        // holds for hideLoading.
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    override fun onCleared() {
        super.onCleared()
        ALogManager.logVerbose("BaseViewModel:onCleared()")
        model.clear()
    }


}
