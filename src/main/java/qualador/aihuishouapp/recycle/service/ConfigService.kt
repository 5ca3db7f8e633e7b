/*
 * Declares configuration lookups for the navigation bar, the recycle order flow chart (built from
 * a posted parameter map) and module settings, all wrapped in the app's own list or single-value
 * response types.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.config.NavBarEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The flow chart and module config paths are also declared in CreateOrderService and
 * CouponService, but those versions use the basics.net SingletonResponseEntity wrapper, so the
 * parsed type depends on which interface makes the call.
 */
interface ConfigService {
    //获取导航栏配置
    @GET("config/navbar")
    fun getNavBar(): Observable<ListResponseEntity<NavBarEntity>>

    //获取流程图数据
    @POST("config/recycle-order/flow-chart")
    fun getFlowChart(@Body body: HashMap<String, Any>): Observable<SingletonResponseEntity<RecycleOrderFlowChartEntity>>

    //获取模块配置
    @GET("config/module-config")
    fun getModuleConfig(): Observable<SingletonResponseEntity<ModuleConfigEntity>>
}
