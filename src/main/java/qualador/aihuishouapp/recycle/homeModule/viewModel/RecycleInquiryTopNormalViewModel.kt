/*
 * Drives the price, coupon and promotion labels of an inquiry header through data-binding
 * observables. The caller sets inquiryKey, inquiryType and basePrice, then calls getCouponInfo.
 * That call zips the coupon and promotion queries, picks the coupon with the largest amount and
 * hands it to applyCoupon. applyCoupon stores couponDiscount, updates the discount labels, and
 * shares the coupon through shareDataViewModel. updatePrice then animates the shown total, which
 * is basePrice plus the applied coupon amount.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody
import qualador.aihuishouapp.recycle.entity.zipentity.CouponAndCouponNumZipEntity
import qualador.aihuishouapp.recycle.homeModule.bean.TradePromotionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.Util
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class RecycleInquiryTopNormalViewModel(private val recycleModel: ProductRecycleModel, private val shareDataViewModel: ProductRecycleShareDataViewModel) {
    
    /**
     * Holds the pending zip subscription so that each new getCouponInfo call disposes of the
     * previous one before it starts.
     */
    private var couponDisposable: Disposable? = null

    var inquiryKey: String = ""
    var basePrice: Double = 0.0
    var couponDiscount: Double = 0.0
        /**
         * Only applyCoupon and the store-reset path in getCouponInfo write this value. It always
         * equals the coupon amount added to basePrice.
         */
        private set
    var memberCouponAmount: Int = 0
    var inquiryType: Int = 0
    var availableCoupons: AvailableCouponsResult? = null
    private var promotionInfo: TradePromotionInfoEntity? = null
    var selectedCoupon:AppCoupons? = null
    var defaultCoupon:AppCoupons? = null
    private var selectedCouponCode: String = ""
    
    /**
     * Holds the last computed total as text. updatePrice reads it back as the start value when it
     * animates downward.
     */
    private val priceText = ObservableField<String>("0")
    val animatedPrice = ObservableField<String>()
    
    val promotionText = ObservableField<String>("")
    val promotionVisibility = ObservableInt(View.GONE)
    
    val discountText = ObservableField<String>("")
    val discountVisibility = ObservableInt(View.GONE)
    
    val couponHint = ObservableField<String>("暂无可用券")
    val couponCountText = ObservableField<String>("")
    val couponCountVisibility = ObservableInt(View.GONE)
    
    val percentVisibility = ObservableInt(View.GONE)

    val memberDiscountEnabled = ObservableBoolean(false)
    val vipCouponText = ObservableField<String>()
    val vipCouponDesc = ObservableField<String>()
    val vipChecked = ObservableBoolean(false)
    val vipVisibility = ObservableInt(View.GONE)
    val selectedCouponText = ObservableField<String>()
    val memberVisibility = ObservableInt(View.GONE)
    val memberText = ObservableField<String>()


    /**
     * Replaces the coupon and promotion labels with the member coupon line and prices the total as
     * basePrice plus memberCouponAmount.
     */
    fun showMemberCoupon() {
        memberVisibility.set(View.VISIBLE)
        memberText.set("会员加价券¥$memberCouponAmount")
        couponCountVisibility.set(View.GONE)
        discountVisibility.set(View.GONE)
        couponCountVisibility.set(View.GONE)
        promotionVisibility.set(View.GONE)
        couponHint.set("含加价券")
        updatePrice(basePrice, memberCouponAmount.toDouble())
    }

    fun getCouponInfo(pickupType: Int, shopId: Int) {
        // A pickupType of 0 returns at once, without touching any state and without cancelling a
        // pending request.
        if (pickupType == 0) {
            return
        }
        if (couponDisposable != null) couponDisposable!!.dispose()
        // For pickup type 5 with no shop chosen (shopId 0), no request is made. The coupon state
        // is cleared, null is shared, and the price falls back to basePrice.
        if (5 == pickupType && shopId==0) {
            // 重置优惠券数据
            selectedCoupon = null
            selectedCouponCode = ""
            couponCountVisibility.set(View.GONE)
            discountVisibility.set(View.GONE)
            couponCountVisibility.set(View.GONE)
            promotionVisibility.set(View.GONE)
            couponHint.set("选择门店后可选加价券")
            percentVisibility.set(View.GONE)
            shareDataViewModel.coupons.value = null
            couponDiscount = 0.0
            updatePrice(basePrice, 0.0)
            return
        }
        val body = GetAvailableCouponsBody()
        val application = AppApplication.get()
        body.setCityId(application.locationCode)
        body.setInquiryKeys(listOf(inquiryKey))
        body.setPaymentType(15)
        body.setPickUpType(pickupType)
        // The shop id is sent only for pickup type 5.
        if (pickupType == 5) body.setShopId(shopId)
        // zip emits only after both queries respond, and an error from either one goes to the
        // error branch. A response with null data leaves that field of the combined entity unset.
        couponDisposable = Observable.zip(
            recycleModel.queryAvailableCoupons(body),
            recycleModel.queryTradePromotion(inquiryKey,inquiryType),
            BiFunction<SingletonResponseEntity<AvailableCouponsResult>, SingletonResponseEntity<TradePromotionInfoEntity>, CouponAndCouponNumZipEntity> { availableCouponsResult,tradePromotionInfoEntity ->
                val couponAndCouponNumZipEntity = CouponAndCouponNumZipEntity()
                if (availableCouponsResult.data != null) {
                    couponAndCouponNumZipEntity.availableCouponsResult = availableCouponsResult.data
                }
                if (tradePromotionInfoEntity.data != null) {
                    couponAndCouponNumZipEntity.tradePromotionInfoEntity = tradePromotionInfoEntity.data
                }
                couponAndCouponNumZipEntity
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The promotion label is refreshed on every success, even when the coupon
                    // result is missing.
                    promotionInfo = if (it != null) it.tradePromotionInfoEntity else null
                    refreshPromotionInfo()
                    // When the combined entity has no coupon result, the current coupon selection
                    // and its labels stay as they were.
                    if (it != null && it.availableCouponsResult != null) {
                        availableCoupons = it.availableCouponsResult
                        if (availableCoupons != null && !Util.isEmpty(availableCoupons!!.availableCoupons)) {
                            // Starts from the first coupon and switches only on a strictly larger
                            // amount, so ties keep the earlier coupon. For example, amounts 20,
                            // 50, 50 select the first 50. defaultCoupon follows the same choice.
                            selectedCoupon = availableCoupons!!.availableCoupons.get(0)
                            defaultCoupon = availableCoupons!!.availableCoupons.get(0)
                            for (coupon in availableCoupons!!.availableCoupons) {
                                if (coupon.amount > (selectedCoupon?.amount ?: 0.0)) {
                                    selectedCoupon = coupon
                                    defaultCoupon = coupon
                                }
                            }
                            selectedCoupon?.setSelected(true)
                        } else { // 设置为初始状态
                            selectedCoupon = null
                        }
                        applyCoupon(selectedCoupon)
                    }
                },
                {
                    // On failure, any applied coupon is dropped, the price returns to basePrice,
                    // and the error message is shown in a long toast.
                    selectedCoupon = null
                    applyCoupon(selectedCoupon)
                    ToastKt.showLongIfPresent(if (it.localizedMessage == null) "" else it.localizedMessage)
                })
    }

    fun refreshPromotionInfo() {
        // Missing promotion info counts as 0, so the label is hidden. For example, promotionNum 3
        // shows "3张可领券".
        val promotionNum = if (promotionInfo != null) promotionInfo!!.promotionNum else 0
        // 显示可领券提示
        if (promotionNum > 0) {
            promotionText.set("$promotionNum" + "张可领券")
            promotionVisibility.set(View.VISIBLE)
        } else { // 重置为不显示提示的状态
            promotionText.set("")
            promotionVisibility.set(View.GONE)
        }
    }

    /**
     * A null coupon, or one whose amount is 0 or less, is handled as no coupon: couponDiscount
     * stays 0. For example, an amount of 30 sets couponDiscount to 30, and the total becomes
     * basePrice + 30.
     */
    fun applyCoupon(coupons: AppCoupons?) {
        memberVisibility.set(View.GONE)
        selectedCouponCode = ""
        var couponAmount = 0.0
        couponDiscount = 0.0
        if (coupons != null && coupons.amount > 0) {
            couponAmount = coupons.amount
        }
        couponCountVisibility.set(View.GONE)
        if (couponAmount > 0) {
            // The coupon code is stored only when a positive amount was applied. Otherwise it
            // stays "".
            selectedCouponCode = if (coupons?.couponCode != null) coupons.couponCode else ""
            couponDiscount = couponAmount
            discountText.set("¥${StringUtils.formatPrice(couponAmount)}")
            discountVisibility.set(View.VISIBLE)
            couponHint.set("含加价券")
        } else { // 重置为初始状态
            discountText.set("")
            discountVisibility.set(View.GONE)
            couponHint.set("暂无可用券")
        }
        if (coupons != null && coupons.isPercent) {
            percentVisibility.set(View.VISIBLE)
        } else {
            percentVisibility.set(View.GONE)
        }
        // For percent coupons, the discount text is rebuilt to show the percent, with "最高" added
        // when isMax is set. The price still uses the plain amount.
        if (coupons != null && coupons.isPercent) {
            if (coupons.isMax) {
                discountText.set("${coupons.percent}%(最高¥${StringUtils.formatPrice(couponAmount)})")
            } else {
                discountText.set("${coupons.percent}%(¥${StringUtils.formatPrice(couponAmount)})")
            }
        }
        // The coupon is shared with other screens through shareDataViewModel even when it is null,
        // so those screens also see a coupon being cleared.
        shareDataViewModel.coupons.value = coupons
        if (!TextUtils.isEmpty(priceText.get())) updatePrice(basePrice, couponAmount)
        // This runs last, so it can replace the "暂无可用券" hint with "选择加价券" when coupons exist but
        // none was applied.
        updateCouponHint(coupons, availableCoupons)
    }

    /**
     * Acts only when no coupon is applied and the list is non-empty. It then shows the count of
     * available coupons and resets the price to basePrice.
     */
    private fun updateCouponHint(coupons: AppCoupons?, result: AvailableCouponsResult?) {
        if (result != null && result.availableCoupons != null) {
            if (coupons == null) {
                if (result.availableCoupons.size > 0) {
                    couponHint.set("选择加价券")
                    couponCountText.set("${result.availableCoupons.size}张可用券")
                    couponCountVisibility.set(View.VISIBLE)
                    updatePrice(basePrice, 0.0)
                }
            }
        }
    }

    /**
     * The shown price is basePrice + couponDiscount; for example, 1000 + 50 gives 1050. The first
     * call animates from 0 up to that total.
     */
    fun updatePrice(basePrice: Double, couponDiscount: Double) {
        val newTotal = basePrice + couponDiscount
        priceText.set(FloatUtils.formatTrimmed(newTotal))

        // An empty animatedPrice means no animation has written a value yet, so the first
        // animation starts at 0.
        if (TextUtils.isEmpty(animatedPrice.get())) {
            animatePrice(0.0, newTotal)
        } else {
            // A positive discount animates upward from basePrice, for example from 1000 to 1050.
            if (couponDiscount > 0) {
                animatePrice(basePrice, newTotal)
            } else {
                // Otherwise the animation starts from the priceText just set above and ends at
                // basePrice.
                animatePrice(priceText.get()?.toDouble() ?: 0.0, basePrice)
            }
        }
    }

    private fun animatePrice(startPrice: Double, endPrice: Double) {
        // Each frame of this 500 ms animation writes the current value to animatedPrice, formatted
        // with thousands separators.
        val animator = ValueAnimator.ofFloat(startPrice.toFloat(), endPrice.toFloat())
        animator.duration = 500
        animator.addUpdateListener { animation ->
            val value = animation?.animatedValue?.toString()?.toDouble() ?: 0.0
            animatedPrice.set(FloatUtils.formatThousands(value))
        }
        animator.start()
    }

}
