/*
 * Wraps MachineService calls for machine quotes, followed and locally recorded machines,
 * promotions and machine coupons. The service is fetched once per instance from RepositoryHelper.
 * Each method builds its arguments, calls one endpoint and composes RxUtil.transform() onto the
 * result. Calls that depend on the user's area read AppApplication's locationCode or
 * LocationUtil's city id when they are made, so a location change applies to the next request.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.InquiryHistoryDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.LocalMachineDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineAllEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult
import qualador.aihuishouapp.recycle.service.MachineService
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import io.reactivex.Observable

class MachineModel : BaseModel() {

    private val machineService = RepositoryHelper.getApiService()
        .getApiService(MachineService::class.java)

    /** 所有型号报价 **/
    fun getMachineList(): Observable<SingletonResponseEntity<MachineAllEntity>> {

        // Along with the area code, this sends the brand and model strings that DeviceUtils
        // reports for the current device.
        return machineService.fetchAllMachineInquiries(
            DeviceUtils.getBrand(),
            DeviceUtils.getModel(),
            AppApplication.getInstance().locationCode
        ).compose(RxUtil.transform())
    }

    /** 各型号详情 **/
    fun getInquiryHistoryDetail(id: Int): Observable<SingletonResponseEntity<InquiryHistoryDetailEntity>> {

        return machineService.fetchInquiryHistoryDetail(
            AppApplication.getInstance().locationCode, id
        ).compose(RxUtil.transform())
    }

    /**
     * 关注详情
     */
    fun getFollowingDetail(id: Int): Observable<SingletonResponseEntity<InquiryHistoryDetailEntity>> {

        return machineService.fetchFollowingDetail(
            AppApplication.getInstance().locationCode, id
        ).compose(RxUtil.transform())
    }


    /**
     * 本地记录机型详情
     */
    fun getLocalMachineDetail(id: Int): Observable<SingletonResponseEntity<LocalMachineDetailEntity>> {

        return machineService.fetchLocalMachineDetail(
            AppApplication.getInstance().locationCode, id
        ).compose(RxUtil.transform())
    }

    fun deleteFollowMachine(id: Int): Observable<SingletonResponseEntity<Boolean>> {
        // The id is sent in a one-entry body map under the key "id", not as a path or query
        // argument.
        return machineService.deleteFollowing(hashMapOf<String, Any>("id" to id))
            .compose(RxUtil.transform())
    }

    fun getHomePromotion(
        pageNumber: Int?,
        pageSize: Int?
    ): Observable<ListResponseEntity<HomeBusinessPromotionEntity>> {
        return machineService.fetchMachinePromotions(
            AppApplication.getInstance().locationCode,
            pageNumber,
            pageSize
        )
            .compose(RxUtil.transform())
    }

    fun receiveMachineCouponByCode(couponCode: String): Observable<SingletonResponseEntity<MachineReceiveCouponResult>> {

        // Claims a single package under the key "packageCode". MachineCouponModel's batch call
        // uses "packageCodeList" instead.
        return machineService.applyMachinePackage(hashMapOf<String, Any>("packageCode" to couponCode))
            .compose(RxUtil.transform())

    }


    fun getMachineCoupons(
        inquiryKey: String?,
        productId: Int?
    ): Observable<ListResponseEntity<MachineCouponEntity>> {

        // inquiryKey is put into the map even when it is null, so the map can carry a null value.
        // The cast below does not remove it.
        val params = hashMapOf<String, Any?>("inquiryKey" to inquiryKey)

        // productId is sent only when it is neither null nor -1. For example, 1024 adds
        // productId=1024, while -1 or null leaves the key out. A value of 0 is still sent.
        if (productId != -1 && productId != null) {
            params["productId"] = productId
        }

        // cityId is added on every call, whatever the other arguments are.
        params["cityId"] = LocationUtil.getCityId();


        return machineService.fetchMachineCoupons(params as HashMap<String, Any>)
            .compose(RxUtil.transform())
    }
}
