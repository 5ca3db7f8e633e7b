/*
 * Declares the coupon and promotion calls: module configuration, available coupons, and receiving
 * or querying trade promotions. All results come in the basics.net single-value wrapper.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntity

import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getAvailableCoupons posts a typed GetAvailableCouponsBody, whereas both trade promotion calls
 * post a free-form map. receiveTradePromotion reports success only as a wrapped Boolean.
 */
interface CouponService {

    /**
     * 获取模块配置
     */
    @GET("config/module-config")
    fun getModuleConfig(): Observable<SingletonResponseEntity<ModuleConfigEntity>>

    /**
     * 获取可用优惠券列表
     * @return AvailableCouponsResult 可用优惠券列表
     */
    @POST("coupons")
    fun getAvailableCoupons(@Body getAvailableCouponsBodyEntity: GetAvailableCouponsBody): Observable<SingletonResponseEntity<AvailableCouponsResult>>

    /**
     * 领取交易优惠
     * @return 领取结果
     */
    @POST("promotions/trade-promotion-info/receive-v2")
    fun receiveTradePromotion(
            @Body requestBody: HashMap<String, Any>
    ): Observable<SingletonResponseEntity<Boolean>>

    /**
     * 获取交易优惠信息
     * @return 交易优惠信息
     */
    @POST("promotions/trade-promotion-info-v2")
    fun getTradePromotionInfo(@Body requestBody: HashMap<String, Any>): Observable<SingletonResponseEntity<TradePromotionInfoEntity>>

}
