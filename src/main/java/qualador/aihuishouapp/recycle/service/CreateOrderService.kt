/*
 * Declares the quick order calls: fetching appointment times for a recycle address, creating the
 * order, and loading the flow chart. Each posts a parameter map and returns the basics.net
 * single-value wrapper.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.bean.order.RecycleOrderCreateResult

import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getFlowChart shares its path with ConfigService.getFlowChart; only the response wrapper package
 * differs.
 */
interface CreateOrderService {
    /**
     * 获取回收地址的预约时间
     * @return 预约时间
     */
    @POST("orders/getAppointTime")
    fun getAppointTime(@Body body: HashMap<String, Any>): Observable<SingletonResponseEntity<AppointTimeEntity>>

    /**
     * 创建订单
     * @return 创建结果
     */
    @POST("recycle-order/create-quick-order-v2")
    fun createQuickOrder(@Body body: HashMap<String, Any>): Observable<SingletonResponseEntity<RecycleOrderCreateResult>>

    //获取流程图数据
    @POST("config/recycle-order/flow-chart")
    fun getFlowChart(@Body body: HashMap<String, Any>): Observable<SingletonResponseEntity<RecycleOrderFlowChartEntity>>
}
