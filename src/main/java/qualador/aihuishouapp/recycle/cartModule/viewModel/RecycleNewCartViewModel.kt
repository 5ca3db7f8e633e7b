/*
 * Holds the cart screen's state as data-binding observables and wraps its server requests as Rx
 * streams. The constructor fills the four injected services from the app component, then picks the
 * service label from UserUtils.getTypeCount(). The activity changes state through the setters and
 * reads it through the getters, which hand out the same observable instances every time. Each
 * request method calls one service and composes an RxUtil transformer built with the activity
 * passed to the constructor. getProductId also turns a response with no data into an error.
 */
package qualador.aihuishouapp.recycle.cartModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity
import qualador.aihuishouapp.recycle.cartModule.bean.ProtectPriceTimeEntity
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.SubmitOrderInfoEntity
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.CartService
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.service.ProductService
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.UserUtils

import com.qualador.officiallibrary.entity.CartItemEntity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.Observable

import javax.inject.Inject

class RecycleNewCartViewModel(private val mActivity: RecycleNewCartActivity) {

    /**
     * Stays uninitialized until graph.inject(this) runs in init; touching any of the four services
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var jkxService: JkxService

    /**
     * The first panel starts visible and the second starts hidden; setPanelVisible sets both
     * flags, while setSecondaryHidden sets only the second.
     */
    private val primaryVisible = ObservableBoolean(true)
    private val secondaryVisible = ObservableBoolean(false)
    // 结算按钮可点
    private val settleEnabled = ObservableBoolean(true)
    // 总价
    private val totalPrice = ObservableField<String>("")
    // 结算文字
    private val settleText = ObservableField<String>("")
    // 提示信息
    private val tipText = ObservableField<String>("")
    // 服务说明
    private val serviceLabel = ObservableField<String>("专享上门服务")

    /**
     * Injection comes first because every request method reads the lateinit services.
     */
    init {
        val graph = AppApplication.get().appComponent
        graph.inject(this)

        // With more than one type the label keeps the value it was declared with, so only a count
        // of one or less changes it, to 全国快递包邮.
        if (UserUtils.getTypeCount() > 1) {
            serviceLabel.set("专享上门服务")
        } else {
            serviceLabel.set("全国快递包邮")
        }
    }

    fun getPrimaryVisible(): ObservableBoolean = primaryVisible
    fun getSecondaryVisible(): ObservableBoolean = secondaryVisible
    fun getSettleEnabled(): ObservableBoolean = settleEnabled
    fun getTotalPrice(): ObservableField<String> = totalPrice
    fun getSettleText(): ObservableField<String> = settleText
    fun getTipText(): ObservableField<String> = tipText
    fun getServiceLabel(): ObservableField<String> = serviceLabel

    /**
     * Both flags get the same value; call setSecondaryHidden(true) afterwards to show only the
     * first panel.
     */
    fun setPanelVisible(visible: Boolean) {
        primaryVisible.set(visible)
        secondaryVisible.set(visible)
    }

    fun setSecondaryHidden(hidden: Boolean) {
        secondaryVisible.set(!hidden)
    }

    fun setSettleEnabled(enabled: Boolean) {
        settleEnabled.set(enabled)
    }

    /**
     * The price is written as its plain decimal digits with no unit or separator, for example 1299
     * becomes "1299".
     */
    fun setTotalPrice(price: Long) {
        totalPrice.set(price.toString())
    }

    /**
     * A count of 3 gives "结算(3)"; a count of 0 or less resets the text and disables the button,
     * but a positive count does not enable it again, so callers must also call
     * setSettleEnabled(true).
     */
    fun updateSettleCount(count: Int) {
        if (count > 0) {
            settleText.set("结算($count)")
        } else {
            settleText.set("结算")
            settleEnabled.set(false)
        }
    }

    fun setTipText(tipInfo: String) {
        tipText.set(tipInfo)
    }

    // ─── API 调用方法 ────────────────────────────────

    fun getProductId(): Observable<ProductSelfEntity> {
        val model = DeviceUtils.getModel()
        val brand = DeviceUtils.getBrand()
        // Sends the device brand and model with the application's location code to find this
        // phone's product.
        return jkxService.fetchLocalMachine(brand, model, AppApplication.get().locationCode)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .flatMap { response ->
                if (response.data != null) Observable.just(response.data)
                else Observable.error(ApiException(response.code, response.message))
            }
    }

    fun loadCartItems(): Observable<qualador.aihuishouapp.recycle.entity.ListResponseEntity<CartItemEntity>> {
        return cartService.getCartItems()
            .compose(RxUtil.listWithLifecycle(mActivity))
    }

    fun loadProtectPriceTime(): Observable<SingletonResponseEntity<ProtectPriceTimeEntity>> {
        return jkxService.getProtectPriceTime()
            .compose(RxUtil.singletonWithLifecycle(mActivity))
    }

    fun loadHotProducts(count: Int?): Observable<qualador.aihuishouapp.recycle.entity.ListResponseEntity<AppHotProduct>> {
        return productService.getNewHotProducts(count)
            .compose(RxUtil.listWithLifecycle(mActivity))
    }

    fun removeInquiry(inquiryKey: String): Observable<BaseResponseEntity> {
        return cartService.remove(inquiryKey)
            .compose(RxUtil.applySchedulers<BaseResponseEntity>(mActivity))
    }

    fun refreshInquiry(inquiryKey: String): Observable<SingletonResponseEntity<CartItemEntity>> {
        return cartService.refreshInquiry(inquiryKey)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
    }

    fun submitInquiries(inquiryList: List<String>): Observable<SingletonResponseEntity<SubmitOrderInfoEntity>> {
        // The request body carries the selected keys under "inquiryKeys" and the application's
        // region under "regionId".
        val map = HashMap<String, Any>()
        map["inquiryKeys"] = inquiryList
        map["regionId"] = AppApplication.get().regionId
        return jkxService.fetchRecycleModes(map)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
    }

    fun loadCreateOrderStatus(body: HashMap<String, Any>): Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> {
        return commonService.getCreateOrderStatus(body)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
    }
}
