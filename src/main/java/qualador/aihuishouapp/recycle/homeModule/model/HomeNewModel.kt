/*
 * Wraps the JkxService calls used by the home screen into RxJava Observables. Most methods share
 * one pipeline: subscribe on the IO scheduler, resubscribe through RetryWithDelay on error, unwrap
 * the response envelope in flatMap, turn a failed envelope into an error carrying the server
 * message, and deliver on the Android main thread. Success is judged either by code "0" or by
 * isSuccessful, depending on the method. Two methods instead leave threading and lifecycle
 * handling to RxUtil.singletonWithLifecycle with the caller's activity. The service is
 * field-injected in init.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.bean.HomeAppointmentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeBannerConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeFloatPromptEntity
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.service.RetryWithDelay
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import qualador.aihuishouapp.recycle.utils.RxUtil

import android.os.Build

import com.qualador.commonlibrary.base.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HomeNewModel {
    init {
        // Must run before any method is used; jkxService is lateinit and would throw if the
        // injection has not happened.
        AppApplication.get().apiComponent.inject(this)
    }
    //首页组件
    fun getHomeComponentConfig(cityId: Int): Observable<HomeConfigEntity> {
        // Code "0" means success; any other code becomes a Throwable with the server message.
        // Because retryWhen sits before flatMap, only errors from the request itself are retried,
        // and a non-"0" code ends the stream without a retry.
        return jkxService.fetchHomeConfig(cityId).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if ("0" == cache.code)
                        Observable.just(cache.data)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMyProduct(cityId: Int): Observable<EleMachineEntity> {
        // Sends the device brand and model along with the city id; the success rule is the same as
        // in getHomeComponentConfig.
        return jkxService.fetchHomeMyProduct(DeviceUtils.getBrand(), cityId, DeviceUtils.getModel()).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if ("0" == cache.code)
                        Observable.just(cache.data)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    //首页预约
    fun getAppointment(): Observable<HomeAppointmentEntity> {
        // Success is read from isSuccessful rather than from the code string.
        return jkxService.fetchHomeAppointment().subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if (cache.isSuccessful)
                        Observable.just(cache.data)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProductByModelAndBrand(): Observable<ProductSelfEntity> {
        val brand = DeviceUtils.getBrand()
        val model = DeviceUtils.getModel()
        // Brand, model and locationCode are read when this method is called, so a later location
        // change does not alter an Observable that has already been built.
        return jkxService.fetchLocalMachine(brand, model, AppApplication.get().locationCode).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if (cache.isSuccessful && cache.data != null)
                        Observable.just(cache.data)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same code "0" rule and emits only the banner config data.
     */
    fun getHomeAnnouncement(): Observable<HomeBannerConfig> {
        return jkxService.fetchHomeBannerConfig().subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if ("0" == cache.code)
                        Observable.just(cache.data)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getHomeBusinessPromotion(maxDisplayCount: Int?, cacheThreshold: Int?): Observable<ListResponseEntity<HomeBusinessPromotionEntity>> {
        // Emits the whole list envelope rather than its data, so callers read the items from
        // ListResponseEntity themselves; null counts are passed to the service unchanged.
        return jkxService.fetchPromotions(AppApplication.get().locationCode, maxDisplayCount, cacheThreshold).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if (cache.isSuccessful)
                        Observable.just(cache)
                    else
                        Observable.error(Throwable(cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProductByModel(activity: BaseActivity): Observable<SingletonResponseEntity<String>> {
        // No retry or envelope check is applied here; threading and any lifecycle binding come
        // only from RxUtil.singletonWithLifecycle.
        return jkxService.fetchSearchPlaceholder(DeviceUtils.getModel(), Build.BRAND)
                .compose(RxUtil.singletonWithLifecycle(activity))
    }

    fun getHomeFloatPrompt(activity: BaseActivity): Observable<SingletonResponseEntity<HomeFloatPromptEntity>> {
        // Same delegation as getProductByModel, keyed by the application's current locationCode.
        return jkxService.fetchHomeFloatPrompt(AppApplication.get().locationCode)
                .compose(RxUtil.singletonWithLifecycle(activity))
    }

    fun receiveCouponByCode(couponCode: String): Observable<SingletonResponseEntity<MachineReceiveCouponResult>> {
        // The request body is a map whose only key is packageCode.
        val req = hashMapOf<String, Any>()
        req["packageCode"] = couponCode

        val o: Observable<SingletonResponseEntity<MachineReceiveCouponResult>> = jkxService.applyPackage(req).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .flatMap { cache ->
                    if (cache.isSuccessful)
                        // Unlike the other methods, a failure becomes an ApiException carrying
                        // both code and message, so subscribers can branch on the server code.
                        Observable.just(cache)
                    else
                        Observable.error(ApiException(cache.code, cache.message))
                }
                .observeOn(AndroidSchedulers.mainThread())
        return o
    }

    /**
     * Public lateinit so that Dagger field injection can assign it from the init block.
     */
    @Inject
    lateinit var jkxService: JkxService
}
