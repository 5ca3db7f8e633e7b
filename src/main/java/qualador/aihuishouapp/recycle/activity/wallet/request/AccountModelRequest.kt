/*
 * Wraps the injected user and common services as RxJava observables for the account screens. The
 * fields are filled by the application's API component in init, so constructing the class is all
 * that is needed before calling any method. Account calls go through RxUtil.transformerBaseToBase.
 * The two captcha calls subscribe on the io scheduler, retry with RetryWithDelay, deliver on the
 * main thread, and then pass each response through a mapper that turns unwanted responses into
 * errors.
 */
package qualador.aihuishouapp.recycle.activity.wallet.request

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.service.DubaiCommonService
import qualador.aihuishouapp.recycle.service.DubaiUserService
import qualador.aihuishouapp.recycle.service.RetryWithDelay
import qualador.aihuishouapp.recycle.utils.AESUtil
import qualador.aihuishouapp.recycle.utils.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountModelRequest {

    @Inject
    lateinit var userService: DubaiUserService

    @Inject
    lateinit var dubaiCommonService: DubaiCommonService

    init {
        AppApplication.get().apiComponent.inject(this)
    }

    fun checkPassword(map: HashMap<String, Any>): Observable<BaseResponseEntity> {
        return userService.checkLoginPassword(map).compose(RxUtil.transformerBaseToBase())
    }

    fun changePhone(map: HashMap<String, Any>, code: String): Observable<BaseResponseEntity> {
        return userService.changeMobile(map, code).compose(RxUtil.transformerBaseToBase())
    }

    fun checkSmsCaptcha(smsCaptcha: String): Observable<BaseResponseEntity> {
        return userService.checkOldMobile(smsCaptcha).compose(RxUtil.transformerBaseToBase())
    }

    fun resetLoginPassword(map: HashMap<String, Any>, code: String): Observable<BaseResponseEntity> {
        return userService.resetLoginPassword(map, code).compose(RxUtil.transformerBaseToBase())
    }

    fun saveLoginPassword(map: HashMap<String, Any>): Observable<BaseResponseEntity> {
        return userService.saveLoginPassword(map).compose(RxUtil.transformerBaseToBase())
    }

    fun getImageCaptcha(): Observable<String> {
        // retryWhen sits before flatMap, so only failures of the service call are retried. An
        // ApiException raised by the mapper goes straight to the subscriber.
        return dubaiCommonService.getImageCaptcha("smsCaptcha")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ImageCaptchaUrlMapper)
    }

    /**
     * code may be null and is passed to sendSmsCaptcha as is. The mapper emits successes and codes
     * 3001 and 3002 as values, so the activity can react to them; every other response becomes an
     * error.
     */
    fun getSmsCaptcha(mobile: String, type: String, code: String?): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> {
        val params = HashMap<String, Any>()
        // The mobile number is encrypted with AESUtil before it is placed in the params.
        params["apor"] = AESUtil.encrypt(mobile)
        params["type"] = type
        return dubaiCommonService.sendSmsCaptcha(params, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(SmsCaptchaResponseMapper)
    }
}
