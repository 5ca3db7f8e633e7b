/*
 * Declares inquiry creation, environmental data-check inquiries and re-inquiry, each posting a
 * parameter map and returning a single-value wrapper.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * createInquiry sends the image captcha as a query parameter alongside the body, and Retrofit
 * omits it when it is null. reInquiry yields a wrapped String rather than an InquiryEntity.
 */
interface DubaiNewService {
    /**
     * 创建询价单
     */
    @POST("inquiry/create-v2")
    fun createInquiry(@Query("imgCaptcha") imgCaptcha: String?, @Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<InquiryEntity>>

    /**
     * 创建一个环保数据检测询价单
     */
    @POST("inquiry/environmental-v2")
    fun createEnvironmentalInquiry(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<InquiryEntity>>

    /**
     * 重新询价
     */
    @POST("inquiry/reInquiry")
    fun reInquiry(@Body requestBody: HashMap<String, Any>): Observable<SingletonResponseEntity<String>>
}
