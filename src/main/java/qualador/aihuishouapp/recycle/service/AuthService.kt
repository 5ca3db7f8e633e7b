/*
 * Declares the session calls used by login flows: logout, login with phone number plus SMS code,
 * fetching the current user, syncing login state from an existing token, and fetching a ticket for
 * mobile H5 single sign-on. Retrofit with the RxJava adapter sends nothing until the returned
 * Observable is subscribed. The login and sync calls both yield a wrapped LoginResultEntity, so
 * one result handler can serve either path.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {
    /**
     * 退出登录
     */
    @POST("auth/logout")
    fun logout(
    ): Observable<BaseResponseEntity>

    /**
     * 用手机号+短信验证码登录
     */
    @POST("auth/login-by-telecoms-v2")
    fun loginByTelecoms(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 获取当前登录用户信息
     */
    @GET("auth/current-user-v3")
    fun getCurrentUser(): Observable<SingletonResponseEntity<LoginUserEntity>>

    /**
     * 根据现有的token，同步用户登录信息
     */
    @POST("auth/sync-login-state")
    fun syncLoginState(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 获取用于手机端 H5 单点登录的 ticket
     */
    @GET("auth/ticket")
    fun getTicket(): Observable<SingletonResponseEntity<String>>

}
