/*
 * Declares Retrofit calls for a user's machine and its inquiries. They return details of a
 * followed inquiry or an inquiry-history record, the local machine detail, price promotions and
 * machine coupons. They also claim package coupons, list all inquiries for a brand and model, and
 * delete a follow. Results use the ListResponseEntity and SingletonResponseEntity wrappers from
 * basics.net. Several paths repeat ones in JkxService under other names, such as
 * recycle-products/promotions, promotions/apply-package and following/delete.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.InquiryHistoryDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.LocalMachineDetailEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineAllEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult

import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * fetchFollowingDetail and fetchInquiryHistoryDetail both take cityId and id and return
 * InquiryHistoryDetailEntity. One detail type therefore serves both a followed inquiry and a
 * history record; only the path differs.
 */
interface MachineService {

    /**
     * 关注的询价详情
     */
    @GET("following/find-one-detail-v2")
    fun fetchFollowingDetail(@Query("cityId") cityId: Int,@Query("id") id: Int): Observable<SingletonResponseEntity<InquiryHistoryDetailEntity>>

    /**
     * 我的本机详情
     */
    @GET("my-product/local-machine/detail-v2")
    fun fetchLocalMachineDetail(@Query("cityId") cityId: Int,@Query("productId") productId: Int): Observable<SingletonResponseEntity<LocalMachineDetailEntity>>

    /**
     * 获取价格修正项
     */
    @GET("recycle-products/promotions")
    fun fetchMachinePromotions(@Query("cityId") cityId: Int, @Query("productId") productId: Int?,
                        @Query("amount") amount: Int?): Observable<ListResponseEntity<HomeBusinessPromotionEntity>>

    /**
     * 询价记录详情
     */
    @GET("inquiry-history/find-one-detail-v2")
    fun fetchInquiryHistoryDetail(@Query("cityId") cityId: Int,
                                  @Query("id") id: Int): Observable<SingletonResponseEntity<InquiryHistoryDetailEntity>>

    /**
     * 买送套装领券
     */
    @POST("promotions/apply-package")
    fun applyMachinePackage(
            @Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<MachineReceiveCouponResult>>

    /**
     * 获取本机优惠券列表
     */
    @POST("my-product/my-machine-coupon-v2")
    fun fetchMachineCoupons(@Body params: HashMap<String, Any>): Observable<ListResponseEntity<MachineCouponEntity>>

    /**
     * 获取当前用户所有询价信息
     */
    @GET("my-product/all-inquiry-v2")
    fun fetchAllMachineInquiries(@Query("brand") brand: String, @Query("model") model: String,
                                 @Query("cityId") cityId: Int): Observable<SingletonResponseEntity<MachineAllEntity>>

    /**
     * Uses the same path, map body and Boolean result as JkxService.deleteFollowing. Its wrapper
     * is imported from basics.net, while JkxService's comes from the app's entity package.
     */
    @POST("following/delete")
    fun deleteFollowing(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<Boolean>>

}
