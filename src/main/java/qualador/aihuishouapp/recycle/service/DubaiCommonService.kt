/*
 * Declares lookups for city location, image captcha, the sortable city list and SMS captcha
 * sending, using the app's own entity wrappers. The image captcha and SMS paths match
 * CommonService methods that parse into the basics.net wrappers instead.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.CitySortModel
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.LocateCityInfoEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * locateCity takes no arguments and returns the wrapped city info. The cities call posts an
 * options map and gets back a list of CitySortModel. A null imgCaptcha is left out of the SMS
 * request URL, so the same method serves requests with and without an image captcha.
 */
interface DubaiCommonService {

    /**
     * 获取定位城市信息
     */
    @GET("regions/locate-city-v3")
    fun locateCity(): Observable<SingletonResponseEntity<LocateCityInfoEntity>>

    /**
     * 获取图片验证码
     * @param type 图片验证码类型
     * @return 图片验证码
     */
    @GET("common/imageCaptcha")
    fun getImageCaptcha(@Query("type") type: String): Observable<SingletonResponseEntity<ImageCaptchaEntity>>

    /**
     * 查询城市列表
     */
    @POST("regions/cities")
    fun getCities(@Body optionsRequest: HashMap<String, Any>): Observable<ListResponseEntity<CitySortModel>>

    /**
     * 发送短信验证码
     * @param imgCaptcha 图片验证码
     */
    @POST("common/sms-captcha-v2")
    fun sendSmsCaptcha(@Body body: HashMap<String, Any>, @Query("imgCaptcha") imgCaptcha: String?): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>>

}
