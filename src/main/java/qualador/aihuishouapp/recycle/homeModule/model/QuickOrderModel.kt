/*
 * Builds request maps for the quick-order flow and sends them through a CreateOrderService that is
 * fetched once per instance. The flow covers appointment slots, order creation and the order flow
 * chart. Each method returns the service Observable with RxUtil.transform() composed on.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.RecycleOrderCreateResult
import qualador.aihuishouapp.recycle.service.CreateOrderService
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import io.reactivex.Observable

class QuickOrderModel : BaseModel() {

    private val createOrderService = RepositoryHelper.getApiService()
            .getApiService(CreateOrderService::class.java)


    /***
     * 获取快速下单预约时间列表
     */
    fun getAppointTime(pickUpType: String, shopId:Int?, overlayId:Int?): Observable<SingletonResponseEntity<AppointTimeEntity>> {
        // regionId comes from LocationUtil's city id at call time and is always sent together with
        // pickupType.
        val request = hashMapOf<String, Any>("regionId" to LocationUtil.getCityId(), "pickupType" to pickUpType)
        // shopId and overlayId are optional and are added only when non-null and above zero. For
        // example, shopId 12 adds shopId=12, while null, 0 or -1 leaves the key out.
        shopId?.let {
            if(shopId > 0){
                request["shopId"] = it
            }
        }
        overlayId?.let {
            if(overlayId > 0){
                request["overlayId"] = it
            }
        }
        return createOrderService.getAppointTime(request)
                .compose(RxUtil.transform())
    }

    /** 提交订单 **/
    fun doSubmitOrder(params: HashMap<String, Any>): Observable<SingletonResponseEntity<RecycleOrderCreateResult>> {
        // The order is created from the map that SensorsDataUtil.addSensorsParam returns, not from
        // params directly.
        val finalParams = SensorsDataUtil.addSensorsParam(params)
        return createOrderService.createQuickOrder(finalParams)
                .compose(RxUtil.transform())
    }

    /** 获取下单流程图 */
    fun getCategoryFlowChart(categoryIds: Array<Int>): Observable<SingletonResponseEntity<RecycleOrderFlowChartEntity>> {
        val request = hashMapOf<String, Any>("categoryIds" to categoryIds)
        return createOrderService.getFlowChart(
            request)
                .compose(RxUtil.transform())
    }
}
