/*
 * Declares a Retrofit service for account and wallet calls. It covers changing the phone number,
 * checking, saving or resetting the login password, and reading the wallet balance and its paged
 * records. It also covers bound bank card and WeChat details, the user center profile, withdrawal
 * and unbinding a bank card. Every method returns an RxJava Observable, so the request goes out
 * only when it is subscribed. Calls that take an SMS captcha send it as the smsCaptcha query pair,
 * next to any HashMap body serialized by the configured converter.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.BankCardInfo
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.WalletEntity
import qualador.aihuishouapp.recycle.entity.WalletTraceInfo
import qualador.aihuishouapp.recycle.entity.WechatInfo
import qualador.aihuishouapp.recycle.entity.WithdrawResult
import qualador.aihuishouapp.recycle.userModule.bean.UserCenterInfo

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Results use the wrapper types from the app's entity package: BaseResponseEntity for calls with
 * no typed payload, and SingletonResponseEntity<T> when one object comes back.
 */
interface DubaiUserService {
    /**
     * 更换手机号
     */
    @POST("user/change/mobile-v2")
    fun changeMobile(@Body params: HashMap<String, Any>,
                     @Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

    /**
     * 校验新登录密码是否合法
     */
    @POST("user/check/login-pwd")
    fun checkLoginPassword(@Body pwd: HashMap<String, Any>): Observable<BaseResponseEntity>

    /**
     * 校验原手机号
     */
    @POST("user/check/old/mobile")
    fun checkOldMobile(@Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

    /*
     * 只是查询余额
     */
    @GET("wallet")
    fun fetchWallet(): Observable<SingletonResponseEntity<WalletEntity>>

    /**
     * 获取钱包交易记录
     */
    @GET("wallet/record/list")
    fun fetchWalletRecords(@Query("pageIndex") pageIndex: Int,
                           @Query("pageSize") pageSize: Int): Observable<SingletonResponseEntity<WalletTraceInfo>>

    /*获取银行卡信息*/
    @GET("user/bind/bankcard/info-v2")
    fun fetchBankCardInfo(): Observable<SingletonResponseEntity<BankCardInfo>>

    /**
     * Returns UserCenterInfo, which comes from the userModule bean package rather than the entity
     * package the other results use.
     */
    @GET("user/details-v3")
    fun fetchUserCenterInfo(): Observable<SingletonResponseEntity<UserCenterInfo>>

    /**
     * Takes no parameters and, like fetchBankCardInfo, reads one bound-account record from a -v2
     * path.
     */
    @GET("user/bind/wechat/info-v2")
    fun fetchWechatInfo(): Observable<SingletonResponseEntity<WechatInfo>>

    /**
     * 提现
     */
    @POST("wallet/withdraw-v2")
    fun withdraw(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<WithdrawResult>>

    /**
     * 保存登录密码
     */
    @POST("user/save/login-pwd")
    fun saveLoginPassword(@Body params: HashMap<String, Any>): Observable<BaseResponseEntity>

    /**
     * 重置登录密码
     */
    @POST("user/reset/login-pwd")
    fun resetLoginPassword(@Body params: HashMap<String, Any>,
                           @Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

    /**
     * Sends no body: the smsCaptcha query pair is the whole input, for example
     * user/unbind/bank?smsCaptcha=123456.
     */
    @POST("user/unbind/bank")
    fun unbindBank(@Query("smsCaptcha") smsCaptcha: String): Observable<BaseResponseEntity>

}
