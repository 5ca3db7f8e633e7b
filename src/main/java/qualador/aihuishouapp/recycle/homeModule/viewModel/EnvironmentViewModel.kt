/*
 * Backs the environmental recycle screen: it exposes observable fields for data binding, loads the
 * inquiry's product, price and recycle modes, picks a shop and an appointment time, and submits a
 * recycle order. refreshInquiry is the main entry: it clears the shop, locates the user to
 * auto-select the nearest shop, asks the server for a fresh inquiry key, then loads product info
 * and recycle modes with that key. Choosing a shop, automatically or through the shop picker
 * result, stores its id in mSubmitInfoBody and reloads appointment times; picking a time in the
 * dialog writes the reservation window into the same body. onSubmitClick checks that a shop and
 * time are set, fills the remaining fields, creates the order, and keeps the submit dialog up for
 * at least three seconds before leaving the screen.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.SubmitOrderDialog
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.activity.EnvironmentRecycleActivity
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryOrderItem
import qualador.aihuishouapp.recycle.homeModule.bean.SubmitInfoBody
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.service.CartService
import qualador.aihuishouapp.recycle.service.DubaiNewService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showError
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import qualador.aihuishouapp.recycle.utils.ToastKt.showShortIfPresent
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.widget.AppointTimeDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class EnvironmentViewModel(private val mActivity: EnvironmentRecycleActivity) {
    /**
     * Starts from the application's located city name; init then shortens it with limitLength
     * using a limit of 5.
     */
    val cityName: ObservableField<String> = ObservableField(AppApplication.get().locationCity)
    val productName: ObservableField<String> = ObservableField("")
    val priceText: ObservableField<String> = ObservableField("")
    val cartCount: ObservableInt = ObservableInt(0)
    val shopName: ObservableField<String> = ObservableField("请选择门店")
    val shopActionText: ObservableField<String> = ObservableField("选择门店>")
    val distanceText: ObservableField<String> = ObservableField("")
    val nearestVisibility: ObservableInt = ObservableInt(View.GONE)
    val otherShopsText: ObservableField<String> = ObservableField("")
    val reservationText: ObservableField<String> = ObservableField("")
    val pickupVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * Holds the negation of the product's isEnvironmentalRecycling flag, set in getProductInfo.
     */
    val environmentalFlag: ObservableBoolean = ObservableBoolean(false)
    /**
     * True only when the recycle modes for this inquiry include pickup type 5; it also decides the
     * gravity of the price row.
     */
    val shopPickupFlag: ObservableBoolean = ObservableBoolean(false)

    private val mServiceManager: LocationServiceManager by lazy {
        LocationServiceManager(mActivity)
    }
    /**
     * Obtained through a ViewModelProvider built on the application object, so the instance is
     * scoped to the application rather than to this activity.
     */
    private val shopViewModel: CommonShopViewModel by lazy {
        ViewModelProvider(AppApplication.get()).get(CommonShopViewModel::class.java)
    }
    /**
     * Collects the order request across the screen: shopId comes from shop selection, reservation
     * times come from the appointment dialog, and the remaining fields are written by
     * fillSubmitInfo just before submitting.
     */
    private val mSubmitInfoBody: SubmitInfoBody = SubmitInfoBody()
    /**
     * Set only by getSubmitInfo, so until recycle modes are requested, adding to the cart or
     * submitting sends an empty key.
     */
    private var inquiryKey: String = ""
    private var productId: Int? = null
    /**
     * Null until times are fetched for the current shop; requestShopTime clears it whenever the
     * shop changes.
     */
    private var appointTime: AppointTimeEntity? = null
    /**
     * Cached dialog; setting it to null makes onAppointTimeClick build a new one with the current
     * appointTime.
     */
    private var appointTimeDialog: AppointTimeDialog? = null
    /**
     * Cached after the first located result with a city name, so later refreshes skip locating and
     * go straight to the shop lookup.
     */
    private var location: LocationEntity? = null
    /**
     * Moment the submit dialog was shown; the success handler measures its minimum display time
     * from here.
     */
    private var submitStartTime: Long = 0
    private val submitDialog: SubmitOrderDialog by lazy { SubmitOrderDialog() }

    @Inject
    lateinit var jkxService: JkxService
    @Inject
    lateinit var cartService: CartService
    @Inject
    lateinit var dubaiNewService: DubaiNewService

    init {
        // Injection must run before any method uses the lateinit services, or they throw on
        // access.
        AppApplication.get().apiComponent.inject(this)
        cityName.set(CommonUtil.limitLength(cityName.get(), 5))
    }

    /**
     * Re-prices the inquiry for the current city. The shop state is reset first and a shop lookup
     * started in parallel, because shops and times depend on the city.
     */
    fun refreshInquiry(inquiryKey: String) {
        // shopId is null after this reset, so the requestShopTime call inside it only clears the
        // old appointment and returns without a request.
        resetSelectedShop()
        locateThenLoadShop()
        mActivity.showLoading()
        val map = HashMap<String, Any>()
        map["cityId"] = AppApplication.get().locationCode
        map["inquiryKey"] = inquiryKey
        // The response data is the new inquiry key. On an empty key the loading view is hidden
        // here, since the follow-up calls that would hide it never start.
        dubaiNewService.reInquiry(map)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .subscribe({ t: SingletonResponseEntity<String> ->
                if (!TextUtils.isEmpty(t.data)) {
                    // getProductInfo hides the loading view when its request ends, whether it
                    // succeeds or fails.
                    getProductInfo(t.data)
                    // Also stores the new key in inquiryKey, which the cart and submit requests
                    // read later.
                    getSubmitInfo(t.data)
                } else {
                    mActivity.hideLoading()
                    "刷新询价失败".showLongIfPresent()
                }
            }, { e: Throwable ->
                mActivity.hideLoading()
                e.showError()
            })
    }

    fun getProductInfo(inquiryKey: String) {
        jkxService.fetchInquiry(inquiryKey)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .doAfterTerminate { mActivity.hideLoading() }
            .subscribe({
                // A null product or null nested product leaves the previous name, price and id
                // unchanged.
                val recycleProduct = it.data
                recycleProduct?.let { product ->
                    priceText.set(product.price.toString())
                    product.product?.let { p ->
                        productName.set(p.name)
                        productId = p.id
                        environmentalFlag.set(!p.isEnvironmentalRecycling)
                    }
                }
            }, {
                it.showError()
            })
    }

    /**
     * Records the key, then asks which recycle modes apply to this inquiry in the current region.
     * Errors are ignored, so the pickup flag and layout keep their previous state.
     */
    fun getSubmitInfo(inquiryKey: String) {
        this.inquiryKey = inquiryKey
        val inquiryKeys = listOf(inquiryKey)
        val body = HashMap<String, Any>()
        body["inquiryKeys"] = inquiryKeys
        body["regionId"] = AppApplication.get().locationCode
        jkxService.fetchRecycleModes(body)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .subscribe({
                val data = it.data
                if (data != null) {
                    // For example, pickupTypes [1, 5] gives true, [1, 2] gives false, and an empty
                    // list gives false.
                    shopPickupFlag.set(if (!Util.isEmpty(data.pickupTypes)) {
                        data.pickupTypes.contains(5)
                    } else {
                        false
                    })
                    // The price row is right-aligned when shop pickup is offered and centred
                    // otherwise; only the gravity field of the existing params is changed.
                    val llPrice: LinearLayout = mActivity.findViewById(R.id.ll_price)
                    val layoutParams = llPrice.layoutParams
                    if (layoutParams != null) {
                        (layoutParams as LinearLayout.LayoutParams).gravity =
                            if (shopPickupFlag.get()) Gravity.RIGHT else Gravity.CENTER
                    }
                }
            }, {

            })
    }

    /**
     * Clears any earlier time before loading, so a time chosen for a previous shop can never be
     * submitted with a new one. onSubmitClick rejects the order while reservationText is empty.
     */
    private fun requestShopTime() {
        appointTime = null
        appointTimeDialog = null
        reservationText.set("")
        if (mSubmitInfoBody.shopId == null) return
        val wareParams = HashMap<String, Any>()
        wareParams["regionId"] = AppApplication.get().locationCode
        wareParams["pickupType"] = "SHOP"
        // The shop id is sent as an Int under shopId, together with the fixed pickupType SHOP.
        mSubmitInfoBody.shopId?.let { wareParams["shopId"] = it.toInt() }
        jkxService.fetchAppointTimes(wareParams)
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .subscribe({
                appointTime = it.data
                // Only builds the dialog around the fetched times; it is shown later from
                // onAppointTimeClick.
                showAppointTimeDialog()
            }, {
                it.showError()
            })
    }

    /**
     * Creates the dialog with the current appointTime and wires the selection listener that fills
     * in the reservation window.
     */
    private fun showAppointTimeDialog() {
        appointTimeDialog = AppointTimeDialog(mActivity, appointTime, false)
        appointTimeDialog?.let { dialog ->
            dialog.setTitle("预约时间")
            dialog.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
                override fun onMultiSelect(
                    optionalDate: AppointTimeEntity.OptionalDate,
                    optionalDateTime: AppointTimeEntity.OptionalDateTime
                ) {
                    // Display text is the date string followed by the time label, with a missing
                    // part treated as empty.
                    reservationText.set(
                        (optionalDate.dateString ?: "") + (optionalDateTime.standardDisplay
                            ?: "")
                    )
                    // Both ends of the selected slot are formatted with the pattern yyyy-MM-dd
                    // HH:mm:ss before they go into the request body.
                    mSubmitInfoBody.shopReservationStartTime =
                        TimeUtils.formatTime(optionalDateTime.startDateTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                    mSubmitInfoBody.shopReservationEndTime =
                        TimeUtils.formatTime(optionalDateTime.endDateTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                }
            })
        }
    }

    /**
     * Runs the shop lookup after a silent location attempt, or at once if a location is already
     * cached.
     */
    private fun locateThenLoadShop() {
        if (location == null) {
            mServiceManager.locateSilently(object : LocationCallback {
                override fun onLocationSuccess(entity: LocationEntity?) {
                    // A success without an entity or a city name neither caches a location nor
                    // loads a shop, while a failure still loads shops.
                    if (entity != null && entity.cityName != null) {
                        location = entity
                        getNearbyShop()
                    }
                }

                override fun onLocationFailure() {
                    getNearbyShop()
                }
            })
        } else {
            getNearbyShop()
        }
    }

    /**
     * When at least one shop is returned, the nearest one becomes the selected shop and its times
     * are requested. Errors are ignored and the reset state stays.
     */
    private fun getNearbyShop() {
        shopViewModel.getNearbyShop()
            .subscribe({ info ->
                if (info != null && info.shopCount > 0) {
                    info.nearestShop?.let {
                        mSubmitInfoBody.shopId = it.id
                        requestShopTime()
                        shopName.set(it.name)
                        shopActionText.set("选择其他门店>")
                        if (!it.distanceStr.isNullOrEmpty()) {
                            distanceText.set("距离你${it.distanceStr}")
                        }
                        nearestVisibility.set(View.VISIBLE)
                    }
                    val otherNearbyShops = info.otherNearbyShops
                    if (!Util.isEmpty(otherNearbyShops)) {
                        // With two other nearby shops, for example, the text joins the range text
                        // with the count 2; with none, it shows the city name and the total shop
                        // count.
                        otherShopsText.set("${info.rangeText}内还有${otherNearbyShops!!.size}家门店")
                    } else if (info.shopCount > 0) {
                        otherShopsText.set("${LocationUtil.getCityName()}共${info.shopCount}家门店")
                    }
                }
            }, {

            })
    }

    /**
     * Puts all shop-related fields back to their defaults; the trailing requestShopTime clears the
     * appointment because shopId is now null.
     */
    private fun resetSelectedShop() {
        mSubmitInfoBody.shopId = null
        shopName.set("请选择门店")
        distanceText.set("")
        nearestVisibility.set(View.GONE)
        shopActionText.set("选择门店>")
        otherShopsText.set("")
        requestShopTime()
    }

    /**
     * Guards run in order: network, fast click, shop, then time, so each failed check shows its
     * own message and makes no request.
     */
    fun onSubmitClick(view: View) {
        if (!CommonUtil.isNetworkAvailable(mActivity)) {
            "当前网络不可用，请稍后重试".showShort()
            return
        }
        if (CommonUtil.isFastClick()) return
        if (mSubmitInfoBody.shopId == null) {
            "请选择门店".showShort()
            return
        }
        if (reservationText.get().isNullOrEmpty()) {
            "请选择时间".showShort()
            return
        }
        // The dialog is shown before the request so submitStartTime marks when the wait began.
        showSubmitDialog()
        fillSubmitInfo()
        jkxService.createRecycleOrder(SensorsDataUtil.addSensorsParam(mSubmitInfoBody.body))
            .compose(RxUtil.singletonWithLifecycle(mActivity))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .doAfterTerminate { mActivity.hideLoading() }
            .subscribe({
                // For example, a response after 1200 ms posts the finish 1800 ms later, while a
                // response after 3500 ms finishes at once.
                val end = System.currentTimeMillis()
                // the submit dialog stays visible for at least three seconds
                if (end - submitStartTime >= 3 * 1000) {
                    finishWithOrders(it.data?.orderNos)
                } else {
                    Handler().postDelayed({
                        finishWithOrders(it.data?.orderNos)
                    }, (3 * 1000) - (end - submitStartTime))
                }
            }, {
                dismissSubmitDialog()
                if (it is ApiException) {
                    // Error code 1003 shows the message and also opens the one-key login screen;
                    // any other error only shows the message.
                    if ("1003" == it.code) {
                        it.message.showLongIfPresent()
                        ARouterManage.openOneKeyLogin(mActivity, 2, "", null)
                    } else {
                        it.message.showLongIfPresent()
                    }
                } else {
                    it.message.showLongIfPresent()
                }
            })
    }

    /**
     * Clears the stored inquiry key only when it is the one just ordered, posts a shop order
     * refresh event, reopens the recycle index in a new task, then opens the first order's detail
     * or, with no order numbers, the order list.
     */
    private fun finishWithOrders(orders: List<String>?) {
        if (inquiryKey.equals(UserUtils.getInquiryKey())) {
            UserUtils.setInquiryKey("")
        }
        EventBus.getDefault().post(ShopOrderEvent("refresh"))
        ARouterManage.openRecycleIndexNewTask(mActivity)
        if (orders != null && orders.isNotEmpty()) {
            ARouterRNManage.openOrderDetail(mActivity, orders[0])
        } else {
            ARouterRNManage.openOrderList(mActivity)
        }
        mActivity.finish()
    }

    private fun showSubmitDialog() {
        submitStartTime = System.currentTimeMillis()
        submitDialog.showDialog(mActivity)
    }

    private fun dismissSubmitDialog() {
        submitDialog.dismiss()
    }

    /**
     * Fills the fields that don't come from user choices: fixed pickUpType 5 and paymentType 15,
     * the current city code, and the inquiry key as both a key list and one inquiry item.
     */
    private fun fillSubmitInfo() {
        mSubmitInfoBody.pickUpType = 5
        mSubmitInfoBody.paymentType = 15
        val app = AppApplication.get()
        mSubmitInfoBody.cityId = app.locationCode
        val mobile = UserUtils.getUserMobile()
        // With no stored mobile, contact keeps whatever value the body already had.
        if (!TextUtils.isEmpty(mobile)) {
            mSubmitInfoBody.contact = mobile
        }
        mSubmitInfoBody.inquiryKeys = listOf(inquiryKey)
        val inquiries = ArrayList<InquiryOrderItem>()
        val inquiryOrderItem = InquiryOrderItem(inquiryKey, "", "")
        inquiries.add(inquiryOrderItem)
        mSubmitInfoBody.inquiries = inquiries
    }

    /**
     * Adds the current inquiry to the recycle cart. A response that is not successful is turned
     * into an ApiException, so it reaches the error handler instead of the success path.
     */
    fun doAddRecycleCart(view: View) {
        mActivity.showLoading()
        val inquiryParams = HashMap<String, Any>()
        inquiryParams["inquiryKey"] = inquiryKey
        cartService.addToCart(inquiryParams)
            .compose(RxUtil.applySchedulers(mActivity))
            .doAfterTerminate { mActivity.hideLoading() }
            .flatMap {
                if (!it.isSuccessful) {
                    return@flatMap Observable.error<BaseResponseEntity>(
                        ApiException(
                            it.code,
                            it.message
                        )
                    )
                } else {
                    return@flatMap Observable.just(it)
                }
            }
            .subscribe({
                // The count is kept locally: it starts at 0 for each ViewModel and each success
                // adds 1, so 2 becomes 3, and that value is then stored through UserUtils.
                cartCount.set(cartCount.get() + 1)
                UserUtils.setCartNum(cartCount.get())
                EventBus.getDefault().post(RefreshRecycleCartEvent())
                "加入回收车成功\n价格当日有效".showShortIfPresent()
            }, {
                it.showError()
            })
    }

    /**
     * Handles only RESULT_OK; request code 1001 comes from onShopSelectClick and 1002 from
     * onCitySelectClick.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                val shopEntity = data?.getSerializableExtra("shopEntity") as ShopEntity?
                val totalCount = data?.getIntExtra("totalCount", 0) ?: 0
                if (shopEntity != null) {
                    mSubmitInfoBody.shopId = shopEntity.id
                    requestShopTime()
                    shopName.set(shopEntity.name)
                    shopActionText.set("选择其他门店>")
                    if (!TextUtils.isEmpty(shopEntity.distanceStr)) {
                        distanceText.set("距离你" + shopEntity.distanceStr)
                    } else {
                        distanceText.set("")
                    }
                    // When the picked shop is the nearest, getNearbyShop runs again and rebuilds
                    // the other-shops text from the nearby lookup.
                    if (shopEntity.isNearest) {
                        nearestVisibility.set(View.VISIBLE)
                        getNearbyShop()
                    } else {
                        nearestVisibility.set(View.GONE)
                        // A totalCount of 0 leaves the other-shops text unchanged.
                        if (totalCount > 0) {
                            otherShopsText.set("${LocationUtil.getCityName()}共${totalCount}家门店")
                        }
                    }
                }
            }
            1002 -> {
                // A missing city name extra becomes an empty string, and the inquiry is then
                // re-priced with the current key.
                cityName.set(CommonUtil.limitLength(data?.getStringExtra("city_name")?: "", 5))
                refreshInquiry(inquiryKey)
            }
        }
    }

    fun onCitySelectClick(view: View) {
        mActivity.startActivityForResult(Intent(mActivity, CitySelectActivity::class.java), 1002)
    }

    fun onShopSelectClick(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("isSelectStore", true)
        // The current shop id is passed only when one is selected.
        mSubmitInfoBody.shopId?.let { bundle.putInt("shop_id", it) }
        ShopCheckActivity.startForActivity(mActivity, bundle, 1001)
    }

    fun onAppointTimeClick(view: View) {
        // Built here only when requestShopTime has not already built one; the empty-state tip
        // depends on whether a shop is selected.
        if (appointTimeDialog == null) {
            appointTimeDialog = AppointTimeDialog(mActivity, appointTime, false)
            appointTimeDialog!!.setEmptyTip(if (mSubmitInfoBody.shopId == null) "请先选择门店" else "暂无可选时间")
            appointTimeDialog!!.setTitle("预约时间")
        }
        appointTimeDialog?.showDialog()
    }

    fun onServiceClick(view: View) {
        ARouterManage.openCart(mActivity)
    }

    fun onCloseClick(view: View) {
        // When opened from an inquiry, closing simply finishes; otherwise it opens the price
        // property page, and nothing happens while productId is still null.
        if (mActivity.intent.hasExtra("is_from_inquiry")) {
            mActivity.finish()
            return
        }
        productId?.let { ARouterManage.openPriceProperty(mActivity, it.toString()) }
    }

    fun onPrivacyClick(view: View) {
        // The privacy page address is built by appending a fixed path to BuildConfig.BACKEND_URL.
        BrowserActivity.start(mActivity, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/n/#/page/privacy")
    }

    fun onIndexClick(view: View) {
        mActivity.openActivity(RecycleIndexActivity::class.java)
    }

    fun onBackClick(view: View) {
        mActivity.finish()
    }

    fun refreshLocation() {
        // Only unbinds the location service; the cached location is kept.
        mServiceManager.unbindLocationService()
    }
}
