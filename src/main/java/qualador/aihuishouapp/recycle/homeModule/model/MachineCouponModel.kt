/*
 * Issues machine-coupon requests for a screen and ties each request to that screen's lifecycle.
 * The batch claim calls the injected JkxService and handles its own threading and the loading
 * dialog. The available-coupon query is handed to a fresh MachineModel, and this class only adds
 * the lifecycle binding to it. The application's API component fills jkxService in init, so it can
 * be used right after construction.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult
import qualador.aihuishouapp.recycle.service.JkxService
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MachineCouponModel {

    @Inject
    lateinit var jkxService: JkxService

    init {
        AppApplication.getInstance().apiComponent.inject(this)
    }

    fun receiveMachineCoupon(mActivity: BaseActivity, packageCodeList: List<String>): Observable<ListResponseEntity<MachineReceiveCouponResult>> {
        // The request runs on the IO scheduler and delivers results on the main thread.
        // doAfterTerminate comes after observeOn, so the dialog is dismissed on the main thread
        // after onComplete or onError. It is not dismissed when the subscription is only disposed.
        return jkxService.applyPackageList(hashMapOf<String, Any>("packageCodeList" to packageCodeList)).subscribeOn(
            Schedulers.io()
        ).compose(mActivity.bindToLifecycle<ListResponseEntity<MachineReceiveCouponResult>>() as ObservableTransformer<ListResponseEntity<MachineReceiveCouponResult>, ListResponseEntity<MachineReceiveCouponResult>>
        ).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate { mActivity.dismissLoadingDialog() }


    }

    /**
     * The coupons the machine's quote can use, as the machine coupon list gives them; the request
     * ends with the activity.
     */
    fun queryAvailableCoupons(mActivity: BaseActivity, inquiryKey: String?, productId: Int): Observable<com.welsafen.aihuishouapp.basics.net.ListResponseEntity<MachineCouponEntity>> {
        return MachineModel().getMachineCoupons(inquiryKey, productId)
            .compose(mActivity.bindToLifecycle<com.welsafen.aihuishouapp.basics.net.ListResponseEntity<MachineCouponEntity>>())
    }
}
