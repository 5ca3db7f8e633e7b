/*
 * Runs the repair order confirmation screen. It takes the chosen product and faults from the
 * activity's intent, then uses a passed-in price or fetches one, loads coupons the user can claim,
 * picks the shop nearest the user's location, and fills a picker with appointment times. The
 * ObservableFields hold the state the screen binds to, and the activity's functionModels, coupons
 * and adapters are shared lists that this class changes and then refreshes. The constructor starts
 * location and time-slot loading at once; the activity must call loadIntentData afterwards to fill
 * submitBody. submitOrder checks shop, time, agreement, price and login, copies the bound values
 * into submitBody and posts it.
 */
package qualador.aihuishouapp.recycle.jikexiu.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.home.LoginActivityKt
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.events.ClosePagerEvent
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.jikexiu.activity.CategoryChooseActivityJkx
import qualador.aihuishouapp.recycle.jikexiu.activity.ProductSolutionActivity
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairConfirmOrderActivity
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairOrderSuccessActivity
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairShopListActivity
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCouponInfo
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxOrderPriceBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopInfoBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopTimeBean
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxSubmitBody
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableField
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

import io.reactivex.Observable

import java.net.ConnectException

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Keeps one activity for its whole life and passes it to every RxUtil transformer and toast. Shop
 * picking uses request code 1201 and login uses 1202; both results come back through
 * onActivityResult.
 */
class RepairConfirmViewModel(mActivity: RepairConfirmOrderActivity) {

    companion object {
    }

    /**
     * This is lateinit, so it must be injected before any request runs, which is why init injects
     * before calling initData.
     */
    @Inject
    lateinit var jkxService: JkxService

    private val activity: RepairConfirmOrderActivity
    /**
     * Holds the last location fix and stays null until the location callback fires;
     * selectNearestShop resets the shop if it is still null.
     */
    private var location: LocationEntity? = null
    private var locationManager: LocationServiceManager? = null
    /**
     * Rebuilt by applyTimeSlots on every time-list response, and null until the first one arrives.
     */
    private var timePicker: OptionsPickerView<JkxShopTimeBean>? = null
    /**
     * Holds the price from the intent or from the latest successful price response; submitOrder
     * does nothing while it is null.
     */
    private var priceBean: JkxOrderPriceBean? = null
    /**
     * Filled from the intent; later writes use ?. and are skipped when it is absent, and
     * submitOrder then falls back to a new empty JkxSubmitBody.
     */
    private var submitBody: JkxSubmitBody? = null
    val productName: ObservableField<String>
    val totalPrice: ObservableField<Double>
    val shopName: ObservableField<String>
    val shopAddress: ObservableField<String>
    /**
     * Null means no shop is chosen, and submitOrder then sends 0.
     */
    val shopId: ObservableField<Int>
    val appointmentTime: ObservableField<String>
    /**
     * Starts true so the screen does not show an empty state before the first time-list response.
     */
    val hasTimeSlots: ObservableField<Boolean>
    val agreementChecked: ObservableField<Boolean>
    private val timeList: MutableList<JkxShopTimeBean>
    /**
     * These three ids are -1 until loadIntentData copies them; without a submitBody the price
     * request is sent with -1 for all three.
     */
    private var productId: Int = 0
    private var attributeId: Int = 0
    private var valueId: Int = 0

    init {
        productName = ObservableField()
        totalPrice = ObservableField()
        shopName = ObservableField("请选择维修服务站")
        shopAddress = ObservableField("")
        shopId = ObservableField()
        appointmentTime = ObservableField("")
        hasTimeSlots = ObservableField(true)
        agreementChecked = ObservableField(true)
        timeList = ArrayList()
        productName.set("")
        productId = -1
        attributeId = -1
        valueId = -1
        activity = mActivity
        // Injection has to come before initData, because initData makes calls through jkxService
        // straight away.
        AppApplication.get().appComponent.inject(this)
        initData()
    }

    private fun initData() {
        startLocation()
        loadTimeSlots()
    }

    /**
     * Reads the order body and optional price from the intent. Fault rows are appended to the
     * activity's list, not replaced. With no price passed in, it requests one for the current ids
     * with removeIndex -1, so no row is removed. Coupons are loaded in both cases.
     */
    fun loadIntentData() {
        val intent = activity.intent
        priceBean = intent.getSerializableExtra("priceItemList") as JkxOrderPriceBean?
        submitBody = intent.getSerializableExtra("jkxSubmitInfo") as JkxSubmitBody?
        if (submitBody != null) {
            productId = submitBody!!.productId
            attributeId = submitBody!!.attributeId
            valueId = submitBody!!.valueId
            productName.set(submitBody!!.brandName + " " + submitBody!!.productName)
            val models = submitBody!!.malfunctionModels
            if (!Util.isEmpty(models)) {
                activity.functionModels.addAll(models!!)
                activity.priceListAdapter.notifyDataSetChanged()
            }
        }
        if (priceBean == null) {
            fetchRepairPrice(productId, attributeId, valueId,
                    submitBody?.malfunctionIds ?: "", -1)
        } else {
            applyPrice(priceBean)
        }
        loadCoupons()
    }

    /**
     * Used both for the first price load and for removing a fault; removeIndex -1 means nothing is
     * removed. A failure shows the error message as a toast and keeps the old price and rows.
     */
    private fun fetchRepairPrice(productId: Int, attributeId: Int, valueId: Int, functionIds: String, removeIndex: Int) {
        activity.showLoadingDialog()
        jkxService.getRepairPrice(productId, attributeId, valueId, functionIds)
                .compose(RxUtil.singletonWithLifecycle(activity))
                .flatMap { bookOrderEntityResponse ->
                    if (bookOrderEntityResponse.isSuccessful) {
                        Observable.just(bookOrderEntityResponse)
                    } else {
                        Observable.error(ApiException(bookOrderEntityResponse.code, bookOrderEntityResponse.message))
                    }
                }
                .doAfterTerminate { activity.dismissLoadingDialog() }
                .subscribe({ bookOrderEntityResponse ->
                    //删除故障项
                    if (removeIndex >= 0 && removeIndex < activity.functionModels.size) {
                        activity.functionModels.removeAt(removeIndex)
                        activity.priceListAdapter.notifyDataSetChanged()
                        // The order sends these ids, so the removed fault leaves them with its row.
                        submitBody?.malfunctionIds = functionIds
                    }
                    applyPrice(bookOrderEntityResponse.data)
                }) { e -> ToastUtils.showToast(activity, e.message) }
    }

    /**
     * A null response is ignored, so the previous price and total stay.
     */
    private fun applyPrice(bookOrderEntity: JkxOrderPriceBean?) {
        if (bookOrderEntity == null) {
            return
        }
        priceBean = bookOrderEntity
        totalPrice.set(priceBean!!.priceTotal)
    }

    /**
     * Builds the id list without the row at index. Example: sub-ids 11, 12, 13 with index 1 give
     * "11,13", and row 1 is removed once that price comes back. If only one row exists, the id
     * string is empty.
     */
    fun removeMalfunction(index: Int) {
        val functionIds = ArrayList<Int>()
        for (i in activity.functionModels.indices) {
            if (i != index) {
                functionIds.add(activity.functionModels[i].malfunctionSubId)
            }
        }
        fetchRepairPrice(productId, attributeId, valueId, functionIds.joinToString(","), index)
    }

    /**
     * 加载维修优惠券信息
     */
    private fun loadCoupons() {
        // Errors are ignored, so the coupon list keeps whatever it showed before.
        jkxService.getRepairCouponInfo()
                .compose(RxUtil.listWithLifecycle(activity))
                .subscribe(
                        { listResponseEntityResponse -> applyCoupons(listResponseEntityResponse.data) }
                ) { throwable -> }
    }

    /**
     * Rebuilds the activity's coupon list with only the entries marked claimable; a null list
     * empties it. The adapter is refreshed in every case.
     */
    private fun applyCoupons(list: List<JkxCouponInfo>?) {
        activity.coupons.clear()
        if (list != null) {
            for (i in list.indices) {
                if (list[i].isCanReceive) {
                    activity.coupons.add(list[i])
                }
            }
        }
        activity.couponAdapter.notifyDataSetChanged()
    }

    /**
     * A user who is not logged in is sent to login with 1202, and after a successful login
     * onActivityResult reloads coupons. A null bean or a blank tplKey does nothing.
     */
    fun receiveCoupon(bean: JkxCouponInfo?) {
        if (isNotLoggedIn) {
            requireLogin()
            return
        }
        if (bean != null && !bean.tplKey.isNullOrEmpty()) {
            activity.showLoadingDialog()
            jkxService.receiveCoupon(bean.tplKey ?: "")
                    .compose(RxUtil.transformerBaseToBase(activity))
                    .flatMap { booleanResponse ->
                        if (booleanResponse.isSuccessful) {
                            Observable.just(booleanResponse)
                        } else if ("1003" == booleanResponse.code) {
                            Observable.just(booleanResponse)
                        } else {
                            Observable.error(ApiException(booleanResponse.code, booleanResponse.message))
                        }
                    }
                    .doAfterTerminate { activity.dismissLoadingDialog() }
                    .subscribe({ booleanResponse ->
                        if (booleanResponse.isSuccessful) {
                            // Only the local item is marked as received; the coupon list is not
                            // fetched again.
                            bean.isReceived = true
                            activity.couponAdapter.notifyDataSetChanged()
                        } else if ("1003" == booleanResponse.code) {
                            requireLogin()
                        }
                    }) { e -> ToastUtils.showToast(activity, e.message) }
        }
    }

    /**
     * A fix that has an address triggers the shop lookup; a fix without an address, or a failure,
     * shows the placeholder shop.
     */
    private fun startLocation() {
        locationManager = LocationServiceManager(activity)
        locationManager!!.locate(object : LocationCallback {
            override fun onLocationSuccess(entity: LocationEntity?) {
                location = entity
                if (location != null && location!!.isHasAddr) {
                    loadShopList()
                } else {
                    resetShopSelection()
                }
            }

            override fun onLocationFailure() {
                resetShopSelection()
            }
        })
    }

    private fun resetShopSelection() {
        shopName.set("请选择维修服务站")
        shopAddress.set("")
        shopId.set(null)
    }

    private fun loadShopList() {
        // The city name comes from LocationUtil, not from the fix. Errors are ignored, so the
        // current shop stays shown.
        jkxService.getShopList(LocationUtil.getCityName())
                .compose(RxUtil.listWithLifecycle(activity))
                .subscribe(
                        { listResponseEntity -> selectNearestShop(listResponseEntity.data) }
                ) { throwable -> }
    }

    /**
     * Checks every shop in a single pass using straight-line distance from the fix. The strict >
     * keeps the earlier shop on a tie. Example: distances 800, 300 and 300 select index 1. If no
     * distance is below the starting value, the current selection is left as it is.
     */
    private fun selectNearestShop(shopList: List<JkxShopInfoBean>?) {
        val curLocation = location
        if (Util.isEmpty(shopList) || curLocation == null) {
            resetShopSelection()
            return
        }
        var distance = java.lang.Double.MAX_VALUE
        var shopIndex = -1
        for (i in shopList!!.indices) {
            val shopInfo = shopList[i]
            val curDistance = DistanceUtil.getDistance(LatLng(curLocation.latitude, curLocation.longitude),
                    LatLng(shopInfo.latitude, shopInfo.longitude))
            if (distance > curDistance) {
                distance = curDistance
                shopIndex = i
            }
        }
        if (shopIndex == -1) {
            return
        }
        shopName.set(shopList[shopIndex].name)
        shopAddress.set(shopList[shopIndex].address)
        shopId.set(shopList[shopIndex].id)
    }

    private fun loadTimeSlots() {
        // Only a ConnectException shows a toast; other errors are silent and leave the existing
        // slots.
        jkxService.getShopTimeList()
                .compose(RxUtil.listWithLifecycle(activity))
                .subscribe(
                        { jkxShopTimeBeanListResponseEntity -> applyTimeSlots(jkxShopTimeBeanListResponseEntity) }
                ) { e ->
                    if (e is ConnectException) {
                        ToastUtils.showToast(activity, "网络请求失败")
                    }
                }
    }

    /**
     * Refills timeList and builds a new single-level picker over it; hasTimeSlots follows whether
     * the list is empty.
     */
    private fun applyTimeSlots(listResponseEntity: ListResponseEntity<JkxShopTimeBean>) {
        timeList.clear()
        if (listResponseEntity.data != null && listResponseEntity.data.size > 0) {
            timeList.addAll(listResponseEntity.data)
        }
        hasTimeSlots.set(!timeList.isEmpty())
        timePicker = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 indexes timeList directly, because setPicker is given that same list.
                val bean = timeList[options1]
                appointmentTime.set(bean.pickerViewText)
                // The order body gets both the display text and the date of the chosen slot.
                submitBody?.appointmentFormat = bean.getPickerViewText()
                submitBody?.appointmentTime = timeList[options1].date
            }
        })
                .setOutSideCancelable(false)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setContentTextSize(15)
                .setTitleText("选择到店时间")
                .setTitleColor(Color.parseColor("#333333"))
                .setLineSpacingMultiplier(2.5f)
                .setCancelText(" ")
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#FD6132"))
                .setSubCalSize(16)
                .setCancelColor(Color.WHITE)
                .setTitleSize(16)
                .build()
        if (timePicker != null) {
            timePicker!!.setPicker(timeList)
        }
    }

    /**
     * Does nothing while there are no slots or before the picker has been built.
     */
    fun showTimePicker(view: View) {
        if (timeList.isEmpty()) {
            return
        }
        if (timePicker != null) {
            timePicker!!.show()
        }
    }

    fun chooseShop(view: View) {
        activity.startActivityForResult(Intent(activity, RepairShopListActivity::class.java), 1201)
    }

    /**
     * A 1201 result with no intent or no shopInfo extra keeps the current shop. A 1202 OK result
     * means login succeeded, so coupons are loaded again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1201 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val shopInfo = data.getSerializableExtra("shopInfo") as JkxShopInfoBean?
            if (shopInfo != null) {
                shopName.set(shopInfo.name)
                shopAddress.set(shopInfo.address)
                shopId.set(shopInfo.id)
            }
        } else if (requestCode == 1202 && resultCode == Activity.RESULT_OK) {
            //从登录成功后重新加载优惠券信息
            loadCoupons()
        }
    }

    fun toggleAgreement(view: View) {
        // A null value leaves the flag unchanged.
        val isChecked = agreementChecked.get() ?: return
        agreementChecked.set(!isChecked)
    }

    fun showAgreement(view: View) {
        BrowserActivity.startWithTitle(activity, qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/n/#/page/repair-agreement", "服务协议")
    }

    /**
     * The activity is expected to call this to unbind the location service started in the
     * constructor.
     */
    fun stopLocation() {
        if (locationManager != null) {
            locationManager!!.unbindLocationService()
        }
    }

    fun submitOrder(view: View) {
        // No shop is chosen while the name still equals the placeholder text that init and
        // resetShopSelection set.
        if ("请选择维修服务站" == shopName.get()) {
            ToastUtils.showToast(activity, "请选择维修服务站")
            return
        }
        if (TextUtils.isEmpty(appointmentTime.get())) {
            ToastUtils.showToast(activity, "请选择到店时间")
            return
        }
        if (agreementChecked.get() == false) {
            ToastUtils.showToast(activity, "请先同意服务协议")
            return
        }
        if (priceBean == null) {
            return
        }
        // Login is checked after the field checks, so a user sees missing-field messages before
        // being sent to login.
        if (isNotLoggedIn) {
            requireLogin()
            return
        }
        // Copies the bound values into the body just before sending. A null shop id becomes 0 and
        // a null total becomes 0.0.
        submitBody?.shopAddress = shopAddress.get()
        submitBody?.shopId = shopId.get() ?: 0
        submitBody?.shopName = shopName.get()
        submitBody?.amount = totalPrice.get() ?: 0.0
        submitBody?.contactPhone = UserUtils.getUserMobile()
        submitBody?.contactName = UserUtils.getUserName()
        submitBody?.malfunctionModels = activity.functionModels
        activity.showLoadingDialog()
        jkxService.submitOrder(submitBody ?: JkxSubmitBody())
                .compose(RxUtil.singletonWithLifecycle(activity))
                .flatMap { submitResult ->
                    if (submitResult.isSuccessful && submitResult.data != null) {
                        Observable.just(submitResult)
                    } else if ("1003" == submitResult.code) {
                        Observable.just(submitResult)
                    } else {
                        Observable.error(ApiException(submitResult.code, submitResult.message))
                    }
                }
                .doAfterTerminate { activity.dismissLoadingDialog() }
                .subscribe({ submitResult ->
                    if (submitResult.isSuccessful) {
                        // Asks the earlier screens to close by posting their simple class names,
                        // then opens the success screen and finishes this one.
                        EventBus.getDefault().post(ClosePagerEvent(ProductSolutionActivity::class.java.simpleName))
                        EventBus.getDefault().post(ClosePagerEvent(CategoryChooseActivityJkx::class.java.simpleName))

                        RepairOrderSuccessActivity.start(activity, submitBody ?: JkxSubmitBody(), submitResult.data.orderNo)
                        activity.finish()
                    } else if ("1003" == submitResult.code) {
                        requireLogin()
                    }
                }) { e -> ToastUtils.showToast(activity, e.message) }
    }

    private fun requireLogin() {
        // Uses request code 1202, which onActivityResult handles by reloading coupons.
        LoginActivityKt.start(activity, 1202, 4, null, null, null, null, null)
    }

    /**
     * Login is judged only by whether a stored mobile number is non-empty.
     */
    private val isNotLoggedIn: Boolean
        get() = TextUtils.isEmpty(UserUtils.getUserMobile())
}
