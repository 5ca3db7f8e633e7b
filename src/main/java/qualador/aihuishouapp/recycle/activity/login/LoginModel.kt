/*
 * Builds the request parameters for login, logout, user info, ticket and SMS captcha calls, and
 * returns each service call as an Observable for the view model. The mobile number is always
 * passed through AESUtil.encrypt before it goes into the map under "apor". The two login calls
 * also merge parameters from paramJson through SensorsDataUtil.addSensorsParam. Both login calls
 * compose RxUtil.io_main() and then turn an unsuccessful response into an ApiException that
 * carries its code and message, so a server rejection reaches the subscriber's error callback. The
 * remaining calls only compose RxUtil.transform().
 */
package qualador.aihuishouapp.recycle.activity.login

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.service.LoginService
import qualador.aihuishouapp.recycle.utils.AESUtil
import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel
import io.reactivex.Observable

class LoginModel : BaseModel() {

    /**
     * Both services are obtained from the same RepositoryHelper API service and are resolved once
     * per LoginModel instance.
     */
    private val loginService = RepositoryHelper.getApiService()
            .getApiService(LoginService::class.java)
    private val commonService = RepositoryHelper.getApiService()
            .getApiService(CommonService::class.java)

    /**
     *  短信登录接口
     * @param mobile
     * @param captchaCode
     */
    fun loginByCaptcha(mobile: String, captchaCode: String, paramJson: String?, loginType: Int): Observable<SingletonResponseEntity<LoginResultEntity>> {
        val paramMap = HashMap<String, Any>()
        paramMap["apor"] = AESUtil.encrypt(mobile)
        paramMap["captchaCode"] = captchaCode
        // "scene" is sent only for a nonzero loginType. LoginViewModel always passes a value from
        // 1 to 4, so for example loginType 3 sends scene 3.
        if (loginType != 0) {
            paramMap["scene"] = loginType
        }

        // The returned map is what gets sent, so any keys added from paramJson travel together
        // with the login fields.
        val params = SensorsDataUtil.addSensorsParam(paramMap, paramJson)

        return loginService.loginByCaptcha(params)
                .compose(RxUtil.io_main())
                .flatMap { response ->
                    if (response.isSuccessful) {
                        Observable.just(response)
                    } else {
                        Observable.error(ApiException(response.code, response.message))
                    }
                }
    }

    /**
     * 用户密码登陆
     * @param mobile
     * @param password
     */
    fun loginByPwd(mobile: String, password: String, paramJson: String?): Observable<SingletonResponseEntity<LoginResultEntity>> {
        val paramMap = HashMap<String, Any>()
        paramMap["apor"] = AESUtil.encrypt(mobile)
        // The password is put into the map as given; LoginViewModel encrypts it with AESUtil
        // before calling.
        paramMap["password"] = password

        val params = SensorsDataUtil.addSensorsParam(paramMap, paramJson)
        return loginService.loginWithPassword(params)
                .compose(RxUtil.io_main())
                .flatMap { response ->
                    if (response.isSuccessful) {
                        Observable.just(response)
                    } else {
                        Observable.error(ApiException(response.code, response.message))
                    }
                }
    }

    /**
     * 获取用户信息
     */
    fun getLoginUserInfo(): Observable<SingletonResponseEntity<LoginUserEntity>> {
        return loginService.fetchCurrentUser()
                .compose(RxUtil.transform())
    }

    /**
     * 用户登出
     */
    fun loginOut(): Observable<BaseResponseEntity> {
        return loginService.logout()
                .compose(RxUtil.transform())
    }

    /**
     * 获取用户ticket
     */
    fun getUserTicket(): Observable<SingletonResponseEntity<String>> {
        return loginService.fetchTicket()
                .compose(RxUtil.transform())
    }

    /**
     * 获取短信验证码
     */
    fun getNewSmsCaptcha(mobile: String, type: String, paramJson: String?): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> {
        val paramMap = HashMap<String, Any>()
        paramMap["apor"] = AESUtil.encrypt(mobile)
        paramMap["type"] = type

        // Unlike the login calls, paramJson is handed to the service as its own argument instead
        // of being merged into the map.
        return commonService.sendSmsCaptcha(paramMap, paramJson)
                .compose(RxUtil.transform())
    }
}
