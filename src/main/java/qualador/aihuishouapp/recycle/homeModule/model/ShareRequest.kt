/*
 * Asks JkxService, injected at construction, whether a shop exists for a product and which pickup
 * types a shop supports. Each call has RxUtil.singletonWithLifecycle() composed on, with no
 * activity argument.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.RecycleSupportPickupType
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import io.reactivex.Observable
import javax.inject.Inject

class ShareRequest {

    @Inject
    lateinit var jkxService: JkxService

    init {
        AppApplication.getInstance().apiComponent.inject(this)
    }

    fun getShopExists(shopId: Int, productId: Int): Observable<SingletonResponseEntity<Boolean?>?> {
        // The single productId is wrapped in a one-element array for this call.
        return jkxService.checkShopExist(shopId, arrayOf(productId)).compose(
                RxUtil.singletonWithLifecycle()
        )
    }



    fun getSupportPickupType(shopId: Int): Observable<SingletonResponseEntity<RecycleSupportPickupType>> {
        return jkxService.fetchPickupTypes(shopId).compose(
            RxUtil.singletonWithLifecycle()
        )
    }


}
