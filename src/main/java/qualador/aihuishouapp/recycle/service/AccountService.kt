/*
 * Declares the account set-up calls: identity verification, bank card binding and pay password
 * creation. Each sends a parameter map as the request body and returns an Observable of the base
 * response; the last two also send the SMS captcha as a query parameter.
 */
package qualador.aihuishouapp.recycle.service

import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {

    //上传用户身份证信息并校验
    @POST("user/check/identification-v2")
    fun checkIdentification(@Body params: HashMap<String, Any>): Observable<BaseResponseEntity>


    //新增用户绑定银行卡
    @POST("user/bind/bank-v2")
    fun bindBank(@Body params: HashMap<String, Any>, @Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

    //创建用户支付密码
    @POST("user/set/pay-pwd")
    fun setPayPassword(@Body params: HashMap<String, Any>, @Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

}
