/*
 * Declares Retrofit endpoints for the simple inquiry flow, each returned as an RxJava Observable:
 * categories, the properties of one category, submitting an appointment, resolving a SKU and
 * loading inquiry detail by SKU id. Responses are wrapped in the ListResponseEntity and
 * SingletonResponseEntity types from the recycle entity package, not the ones ShopService imports
 * from the basics net package.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.inquirymodule.bean.CreateSimpleInquiryEntity
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryDetailEntity
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SimpleInquiryService {

    @GET("simple-inquiry/categories")
    fun getCategories(): Observable<ListResponseEntity<BrandTab>>

    @GET("simple-inquiry/properties")
    fun getProperties(@Query("categoryId") categoryId: Int): Observable<ListResponseEntity<SimpleInquiryProperty>>

    @POST("simple-inquiry/appointment-v2")
    fun submitAppointment(@Body request: CreateSimpleInquiryEntity.Request): Observable<SingletonResponseEntity<Int>>

    /**
     * The whole map is sent as the request body through whatever converter Retrofit is built with,
     * so its keys and value types are not checked here.
     */
    @POST("simple-inquiry/get-sku")
    fun getSku(@Body paramMap: HashMap<String, Any>): Observable<SingletonResponseEntity<Int>>

    @GET("simple-inquiry/detail")
    fun getInquiryDetail(@Query("skuId") skuId: Int): Observable<SingletonResponseEntity<SimpleInquiryDetailEntity>>
}
