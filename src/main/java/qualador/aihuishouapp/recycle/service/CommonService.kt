package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.BankEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity

import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Shared common endpoints. The image captcha fetched here gates the SMS captcha request.
 */
interface CommonService {

    /**
     * 获取银行列表
     */
    @GET("common/bank/all")
    fun getBankList(): Observable<ListResponseEntity<BankEntity>>


    /**
     * 获取图片验证码
     * @param type 图片验证码类型
     * @return 图片验证码
     */
    @GET("common/imageCaptcha")
    fun getImageCaptcha(@Query("type") type: String): Observable<SingletonResponseEntity<ImageCaptchaEntity>>

    /**
     * 发送短信验证码
     */
    @POST("common/sms-captcha-v2")
    fun sendSmsCaptcha(@Body params: HashMap<String, Any>, @Query("imgCaptcha") imgCaptcha: String?): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>>

}
