/*
 * Shared ViewModel that loads which pickup methods a type supports and exposes offline and shop
 * flags as read-only live data; both read false until a load returns data.
 */
package qualador.aihuishouapp.recycle.events

import qualador.aihuishouapp.recycle.entity.RecycleSupportPickupType
import qualador.aihuishouapp.recycle.homeModule.model.ShareRequest
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import io.reactivex.functions.Consumer

/**
 * Activity 共享的view model
 */
class ShareViewModel : ViewModel() {
    private val offlineLiveData = UnPeekLiveData<Boolean>().apply {
        setValue(false)
    }

    private val shopLiveData = UnPeekLiveData<Boolean>().apply {
        setValue(false)
    }


    /**
     * The cast exposes the same object under its protected type, so callers observe it but cannot
     * set it.
     */
    fun getOffline() = offlineLiveData as ProtectedUnPeekLiveData<Boolean>

    fun getShop() = shopLiveData as ProtectedUnPeekLiveData<Boolean>

    private val request = ShareRequest()

    private var pickupType: RecycleSupportPickupType? = null

    fun hasPickupType(): Boolean {
        return pickupType != null
    }

    /**
     * 查询指定类型支持的取件方式
     */
    fun loadPickupType(type: Int) {
        // Success stores data and, if non-null, pushes both flags; failure clears only pickupType,
        // so the flags keep their last values.
        request.getSupportPickupType(type).subscribe(Consumer {
            pickupType = it.data
            pickupType?.let { pickupType ->
                offlineLiveData.setValue(pickupType.isSupportOffline)
                shopLiveData.setValue(pickupType.isSupportShop)
            }
        }, Consumer {
            pickupType = null
        })
    }

}
