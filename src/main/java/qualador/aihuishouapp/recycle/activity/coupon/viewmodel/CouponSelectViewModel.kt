/*
 * Drives a coupon selection screen. It fetches usable coupons together with module config and,
 * when an inquiry key exists, claimable trade-promotion info, then pushes the results into
 * LiveData and data-binding observables. footerVisibility is written by updatePromotionInfo,
 * updateConfigItem and updateCouponCount, so the order of their calls decides some outcomes.
 * Claiming a coupon through onReceiveCoupon triggers a recount through getMachineCouponNum and
 * posts EventBus events. Every subscription is registered with addDisposable.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.basics.base.AhsMvvmBaseViewModel
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.activity.coupon.model.CouponSelectModel
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.CouponPageZipEntity
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntityItem
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.Util

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import org.greenrobot.eventbus.EventBus

class CouponSelectViewModel @JvmOverloads constructor(mModel: CouponSelectModel = CouponSelectModel()) : AhsMvvmBaseViewModel<CouponSelectModel>(mModel) {
    /**
     * Fed by both zipRequest and requestCouponList, so the value from whichever finishes last is
     * the one observers keep.
     */
    val availableCouponsLiveData: MutableLiveData<AvailableCouponsResult> = MutableLiveData()
    /**
     * Reassigned on each zipRequest success, and set to null when the config has no
     * inviteNewUserActivity. Only this class can write it.
     */
    var moduleConfigItem: ModuleConfigEntityItem? = null
        private set
    private val tipText: ObservableField<String?> = ObservableField()
    val promotionVisibility: ObservableInt = ObservableInt(View.GONE)
    val promotionText: ObservableField<String?> = ObservableField("")
    private val couponKeys: ArrayList<String> = ArrayList()
    val configVisibility: ObservableInt = ObservableInt(View.GONE)
    val titleText: ObservableField<String?> = ObservableField("邀新领大额加价券")
    val buttonText: ObservableField<String?> = ObservableField("")
    val buttonVisibility: ObservableInt = ObservableInt(View.GONE)
    val imageUrl: ObservableField<String?> = ObservableField("")
    /**
     * Visible when promotion, config or coupon count is shown. updatePromotionInfo can hide it
     * again only by copying configVisibility while no coupon count is shown.
     */
    val footerVisibility: ObservableInt = ObservableInt(View.GONE)
    val couponCountVisibility: ObservableInt = ObservableInt(View.GONE)
    val couponCountText: ObservableField<String?> = ObservableField("")

    /**
     * 同时请求可用券和模块配置,有询价key时再请求可领券信息
     */
    internal fun zipRequest(availableCouponsBody: GetAvailableCouponsBody, productId: String?) {
        // A pickUpType of zero or below makes the call a no-op, with no loading indicator and no
        // request.
        if (availableCouponsBody.pickUpType > 0) {
            showLoading()
            val couponService = model.mService
            // With at least one inquiry key, a third request for claimable promotions is zipped
            // in. Only the first key is sent.
            val observable: Observable<CouponPageZipEntity> = if (!Util.isListEmpty(availableCouponsBody.inquiryKeys)) {
                val map = HashMap<String, Any>()
                map["inquiryKey"] = availableCouponsBody.inquiryKeys[0]
                productId?.let { map["productId"] = it }
                // Here cityId comes from AppApplication, while the claim paths use
                // LocationUtil.getCityId().
                map["cityId"] = AppApplication.get().locationCode
                // zip emits only after every source has responded, and an error from any source
                // fails the whole stream, so no partial results reach the UI.
                Observable.zip(couponService.getAvailableCoupons(availableCouponsBody),
                        couponService.getModuleConfig(),
                        couponService.getTradePromotionInfo(map),
                        object : Function3<SingletonResponseEntity<AvailableCouponsResult>, SingletonResponseEntity<ModuleConfigEntity>, SingletonResponseEntity<TradePromotionInfoEntity>, CouponPageZipEntity> {
                            override fun apply(t1: SingletonResponseEntity<AvailableCouponsResult>, t2: SingletonResponseEntity<ModuleConfigEntity>, t3: SingletonResponseEntity<TradePromotionInfoEntity>): CouponPageZipEntity {
                                return CouponPageZipEntity(t1.data, t2.data, t3.data)
                            }
                        })
            } else {
                Observable.zip(couponService.getAvailableCoupons(availableCouponsBody),
                        couponService.getModuleConfig(),
                        object : BiFunction<SingletonResponseEntity<AvailableCouponsResult>, SingletonResponseEntity<ModuleConfigEntity>, CouponPageZipEntity> {
                            override fun apply(t1: SingletonResponseEntity<AvailableCouponsResult>, t2: SingletonResponseEntity<ModuleConfigEntity>): CouponPageZipEntity {
                                // The two-argument entity carries no promotion info, which the
                                // success handler checks with ?.run, so the promotion UI stays
                                // untouched.
                                return CouponPageZipEntity(t1.data, t2.data)
                            }
                        })
            }
            //通过zip函数将所有返回的结果汇总在一起
            observable.compose(RxUtil.io_main<CouponPageZipEntity>())
                    .doAfterTerminate { this.hideLoading() }
                    .subscribe({
                        availableCouponsLiveData.setValue(it.availableCouponsResult)
                        it.tradePromotionInfoEntity?.run {
                            // Promotion info is applied before config. For example, with
                            // promotionNum 0, no coupon count and config still GONE, the footer is
                            // first hidden, then made visible again by updateConfigItem if a
                            // config item exists.
                            updatePromotionInfo(this)
                        }
                        updateConfigItem(it.moduleConfigEntity?.inviteNewUserActivity)
                    }, { throwable ->
                        ToastKt.showError(throwable)
                    }, {

                    }, { disposable ->
                        addDisposable(disposable)
                    })
        }
    }

    /**
     * Refreshes only the coupon list, without config or promotion requests, behind the same
     * pickUpType guard.
     */
    internal fun requestCouponList(availableCouponsBody: GetAvailableCouponsBody) {
        if (availableCouponsBody.pickUpType > 0) {
            showLoading()
            model.getCouponList(availableCouponsBody)
                    .doAfterTerminate { this.hideLoading() }
                    .subscribe({
                        availableCouponsLiveData.setValue(it.data)
                    }, { throwable ->
                        ToastKt.showError(throwable)
                    }, {

                    }, { disposable ->
                        addDisposable(disposable)
                    })
        }
    }

    /**
     * For example, promotionNum 3 posts a count of 3, sets the text to "3张可领券" and shows both
     * promotion and footer. A count of 0 posts 0 and hides the promotion.
     */
    private fun updatePromotionInfo(tradePromotionInfoEntity: TradePromotionInfoEntity) {
        if (tradePromotionInfoEntity.promotionNum == 0) {
            promotionVisibility.set(View.GONE)
            // The footer falls back to config visibility only when no coupon count is shown, so it
            // stays visible while a count badge is present.
            if (couponCountVisibility.get() == View.GONE) {
                footerVisibility.set(configVisibility.get())
            }
            EventBus.getDefault().post(CouponEvent(CouponEvent.REFRESH_MACHINE_COUPON_NUM, 0))
        } else {
            EventBus.getDefault().post(CouponEvent(CouponEvent.REFRESH_MACHINE_COUPON_NUM, tradePromotionInfoEntity.promotionNum))
            promotionText.set(tradePromotionInfoEntity.promotionNum.toString() + "张可领券")
            promotionVisibility.set(View.VISIBLE)
            footerVisibility.set(View.VISIBLE)
        }
    }

    /**
     * A claim is sent only with exactly one inquiry key. Null, empty or multiple keys do nothing.
     */
    fun onReceiveCoupon(productId: String?, inquiryKeys: ArrayList<String>?) {
        if (inquiryKeys == null || inquiryKeys.isEmpty()) {
            return
        }
        if (inquiryKeys.size == 1) {
            val map = HashMap<String, Any>().apply {
                this["inquiryKey"] = inquiryKeys[0]
                productId?.let { this["productId"] = it }
                this["cityId"] = LocationUtil.getCityId()
            }
            showLoading()
            model.receivePromotion(map)
                    .doAfterTerminate { this.hideLoading() }
                    .subscribe({
                        // After a successful claim, claimable coupons are recounted so the
                        // promotion badge reflects it, then the listeners are notified.
                        getMachineCouponNum(productId, inquiryKeys)
                        EventBus.getDefault().post(CouponEvent(CouponEvent.EXCHANGE_SUCC))
                        EventBus.getDefault().post(RefreshCouponEvent())
                    }, { e -> ToastKt.showError(e) },{}, { addDisposable(it)})
        }
    }


    /**
     * Unlike onReceiveCoupon, no loading indicator is shown here. A null list returns early, and
     * an empty list fails the size check below.
     */
    fun getMachineCouponNum(productId: String?, inquiryKeys: ArrayList<String>?) {
        if (inquiryKeys == null) {
            return
        }
        if (inquiryKeys.size == 1) {
            val map = HashMap<String, Any>().apply {
                this["inquiryKey"] = inquiryKeys[0]
                productId?.let { this["productId"] = it }
                this["cityId"] = LocationUtil.getCityId()
            }
            model.getCanReceiveCoupons(map)
                    .subscribe({
                        // Null data leaves the promotion UI as it was.
                        it.data?.run {
                            updatePromotionInfo(this)
                        }
                    },
                            {
                                ToastKt.showError(it)
                            }, {}, {
                        addDisposable(
                                it
                        )
                    })
        }
    }

    /**
     * A null item clears moduleConfigItem but leaves the visibilities and texts from any earlier
     * config in place.
     */
    private fun updateConfigItem(moduleConfigEntityItem: ModuleConfigEntityItem?) {
        moduleConfigItem = moduleConfigEntityItem
        if (null != moduleConfigEntityItem) {
            configVisibility.set(View.VISIBLE)
            footerVisibility.set(View.VISIBLE)
            titleText.set(moduleConfigEntityItem.title)
            // The button is shown only when btnText is non-null, and a later null btnText does not
            // hide it again.
            moduleConfigEntityItem.btnText?.run {
                buttonVisibility.set(View.VISIBLE)
                buttonText.set(this)
            }
            imageUrl.set(moduleConfigEntityItem.imageUrl)
        }
    }

    /**
     * Zero is ignored rather than hiding the count. For example, a call with 5 followed by one
     * with 0 keeps showing 5.
     */
    fun updateCouponCount(count: Int) {
        if (count == 0) {
            return
        }
        couponCountText.set(count.toString())
        couponCountVisibility.set(View.VISIBLE)
        footerVisibility.set(View.VISIBLE)
    }
}
