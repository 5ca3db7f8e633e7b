/*
 * Wraps two calls on an injected JkxService, both passed through RxUtil.singletonWithLifecycle().
 * One fetches a scene by process id. The other applies a package code and returns the coupon
 * result.
 */
package qualador.aihuishouapp.recycle.ui.notification

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

class SceneRequest {
    @Inject
    lateinit var mDubaiService: JkxService

    init {
        // Injection must run here, before either method touches the lateinit service, or that
        // access throws.
        AppApplication.get().apiComponent.inject(this)
    }

    fun fetchScene(processId: Int): Observable<SingletonResponseEntity<SceneEntity?>> {
        return mDubaiService.fetchSceneMessage(processId)
            .compose(RxUtil.singletonWithLifecycle())
    }

    fun receiveCoupon(couponCode: String): Observable<SingletonResponseEntity<MachineReceiveCouponResult?>> {
        // The coupon code is sent under the packageCode key, in a fresh map on each call.
        val map = HashMap<String, Any>()
        map["packageCode"] = couponCode
        return mDubaiService.applyPackage(map).compose(RxUtil.singletonWithLifecycle())
    }
}
