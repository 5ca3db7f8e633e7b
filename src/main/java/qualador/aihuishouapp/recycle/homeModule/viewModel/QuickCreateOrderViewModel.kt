/*
 * Submits a quick recycle order through the model and publishes the outcome through two LiveData
 * fields for the view to observe. Each submit shows loading first and hides it once the request
 * ends, whether it succeeds or fails. A success delivers the response data to orderResult, and any
 * failure sets orderResult to null.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.homeModule.bean.order.RecycleOrderCreateResult
import qualador.aihuishouapp.recycle.homeModule.model.QuickOrderModel
import qualador.aihuishouapp.recycle.utils.ToastKt
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

class QuickCreateOrderViewModel @JvmOverloads constructor(mModel: QuickOrderModel = QuickOrderModel())
    : AhsMvvmBaseViewModel<QuickOrderModel>(mModel) {
    /**
     * 当前城市名称
     */
    val cityName = ObservableField<String>(LocationUtil.getCityName())

    /**
     * 订单回收信息
     */
    val orderResult = MutableLiveData<RecycleOrderCreateResult?>()
    val errorMessage = MutableLiveData<String?>()

    fun submitOrder(params: HashMap<String, Any>) {
        showLoading()
        // The disposable is registered with the base view model, and doAfterTerminate runs
        // hideLoading after both success and error.
        addDisposable(model.doSubmitOrder(params)
                .doAfterTerminate { hideLoading() }
                .subscribe({ entity:SingletonResponseEntity<RecycleOrderCreateResult> ->
                    orderResult.value = entity.data
                },  {throwable->
                    if (throwable is ApiException && throwable.code == "80001") {
                        // An ApiException with code "80001" passes its message to observers
                        // through errorMessage. Any other error clears errorMessage and shows a
                        // toast instead.
                        errorMessage.value = throwable.message
                    } else {
                        errorMessage.value = null
                        ToastKt.showShort(throwable.message)
                    }
                    // Every failure ends with a null orderResult, so observers can tell a failure
                    // from a success.
                    orderResult.value = null
                }))
    }
}
