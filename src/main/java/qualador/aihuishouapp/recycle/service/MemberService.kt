/*
 * Declares Retrofit calls for membership and trade-in payment. They cover trial and member-price
 * quotes, the coupon sale plan, member info and rights exchange, and member orders with their pay
 * results. They also cover pre-pay of an order and reading back its pre-pay result. Each call
 * returns an RxJava Observable over SingletonResponseEntity.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity
import qualador.aihuishouapp.recycle.entity.member.MemberInfo
import qualador.aihuishouapp.recycle.entity.member.MemberPayResultEntity
import qualador.aihuishouapp.recycle.entity.member.ProcessingMemberOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TradeInOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TradeInOrderPayTransactionEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 会员接口
 */
interface MemberService {

    /**
     * 获取会员专享价信息
     */
    @GET("member/trial-for-quoted-price")
    fun fetchTrialForQuotedPrice(@Query("cityId") cityId: Int, @Query("inquiryKey")
    inquiryKey: String, @Query("shopId") shopId: Int?): Observable<SingletonResponseEntity<TrialMemberEntityV2>>

    /**
     * 获取最优券包
     */
    @POST("coupons/sale/planV3")
    fun fetchSalePlan(@Body params: CouponsSalePlanV3Entity.Request): Observable<SingletonResponseEntity<CouponsSalePlanV3Entity.Response>>

    /**
     * Sends only inquiryKey. fetchTrialForQuotedPrice also sends cityId and an optional shopId,
     * which is omitted when null, and returns TrialMemberEntityV2.
     */
    @GET("member/trial")
    fun fetchTrialMember(@Query("inquiryKey") inquiryKey: String): Observable<SingletonResponseEntity<TrialMemberEntity>>

    /**
     * orderNo fills the path and the HashMap goes in the body. fetchPrePayResult reads back the
     * same TradeInOrderPayTransactionEntity type for that orderNo.
     */
    @POST("orders/{orderNo}/pre-pay")
    fun prePayTradeInOrder(@Path("orderNo") orderNo: String, @Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<TradeInOrderPayTransactionEntity>>

    /**
     * Posts with no body, so the orderNo path segment is the only input.
     */
    @POST("orders/{orderNo}/get-pre-pay-result")
    fun fetchPrePayResult(@Path("orderNo") orderNo: String): Observable<SingletonResponseEntity<TradeInOrderPayTransactionEntity>>

    @GET("member/info")
    fun fetchMemberInfo(): Observable<SingletonResponseEntity<MemberInfo>>

    @POST("member/exchange-rights")
    fun exchangeRights(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<Boolean>>

    @GET("member/get-processing-order")
    fun fetchProcessingMemberOrder(): Observable<SingletonResponseEntity<ProcessingMemberOrderEntity>>

    @GET("member/pay-result/{orderNo}")
    fun fetchMemberPayResult(@Path("orderNo") orderNo: String): Observable<SingletonResponseEntity<MemberPayResultEntity>>

    @POST("member/create-member-order")
    fun createMemberOrder(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<TradeInOrderEntity>>

}
