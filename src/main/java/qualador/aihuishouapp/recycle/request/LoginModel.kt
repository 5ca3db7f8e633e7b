/*
 * Wraps the AuthService calls for login, current user, logout and ticket as RxJava Observables.
 * The AuthService is field-injected from the application's apiComponent when the object is built,
 * so that component must already exist. oneKeyLogin builds its own request map, threading, retry
 * and result check. The other calls hand their threading and response handling to RxUtil
 * transformers.
 */
package qualador.aihuishouapp.recycle.request

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.LoginUserEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.AuthService
import qualador.aihuishouapp.recycle.service.RetryWithDelay
import qualador.aihuishouapp.recycle.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginModel {

    @Inject lateinit var mAuthService: AuthService

    /**
     * Injection happens in the constructor, so mAuthService is set before any method runs. Without
     * it, reading the lateinit field throws UninitializedPropertyAccessException.
     */
    init {
        AppApplication.get().apiComponent.inject(this)
    }


    fun oneKeyLogin(token: String, mParamJson: String?): Observable<SingletonResponseEntity<LoginResultEntity>> {

        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["token"] = token

        // The token map and mParamJson both pass through SensorsDataUtil.addSensorsParam, and its
        // result is the body sent.
        val param = SensorsDataUtil.addSensorsParam(hashMap, mParamJson)

        // retryWhen sits before observeOn, so a retried request runs again on the io scheduler;
        // only the final result moves to the main thread.
        return mAuthService.loginByTelecoms(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Successful responses and those with code "1022" or "1021" all arrive in
                    // onNext, and every other code becomes an ApiException in onError. Subscribers
                    // must therefore still check the code to tell the three onNext cases apart.
                    when {
                        it.isSuccessful -> Observable.just(it)
                        it.code == "1022" -> Observable.just(it)
                        it.code == "1021" -> Observable.just(it)
                        else -> Observable.error(ApiException(it.code, it.message))
                    }
                }
    }

    fun getLoginUserInfo(): Observable<SingletonResponseEntity<LoginUserEntity>> =
            mAuthService.getCurrentUser()
                    .compose(RxUtil.singletonWithLifecycle())


    fun loginOut(): Observable<BaseResponseEntity> = mAuthService.logout().compose(RxUtil.transformerBaseToBase())

    fun getUserTicket(): Observable<SingletonResponseEntity<String>> = mAuthService.getTicket().compose(RxUtil.singletonWithLifecycle())


}
