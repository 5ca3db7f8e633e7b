/*
 * Declares Retrofit calls for signing in by password or by SMS captcha, reading the current user,
 * logging out and fetching a ticket, each returned as an RxJava Observable. Its response wrappers
 * come from com.welsafen.aihuishouapp.basics.net, not from the app's entity package. JkxService
 * also posts to the same two login paths.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity

import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *  用户
 */
interface LoginService {
    /**
     * 通过用户名密码登录
     */
    @POST("auth/login-v2")
    fun loginWithPassword(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 通过验证码登录
     */
    @POST("auth/login-by-captcha-v2")
    fun loginByCaptcha(@Body params: HashMap<String, Any>): Observable<SingletonResponseEntity<LoginResultEntity>>

    /**
     * 当前登录用户
     */
    @GET("auth/current-user-v3")
    fun fetchCurrentUser(): Observable<SingletonResponseEntity<LoginUserEntity>>

    /**
     * 退出登录
     */
    @POST("auth/logout")
    fun logout(): Observable<BaseResponseEntity>

    /**
     * Sends no parameters and returns the ticket as a bare String inside SingletonResponseEntity.
     */
    @GET("auth/ticket")
    fun fetchTicket(): Observable<SingletonResponseEntity<String>>
}
