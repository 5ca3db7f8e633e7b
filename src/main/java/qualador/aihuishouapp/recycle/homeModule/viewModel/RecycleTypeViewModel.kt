/*
 * Backs a recycle-order form where the user picks how goods reach the service: express pickup, a
 * door visit or a store. It holds observable fields that the layout binds to. Location updates and
 * picker results arrive through onLocationChanged and onActivityResult, which update the address,
 * coordinates, service-area id and chosen shop. Property callbacks registered in init then reload
 * store or door-visit time slots and post a coupon refresh. Each time-slot query builds an
 * AppointTimeDialog whose listener writes the chosen slot back into formatted time fields, and
 * getComponentData packs shop id, pick type and express type for the fragment.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.basics.utils.ArrayUtil
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.dialog.SelectSourceDialog
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDate
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDateTime
import qualador.aihuishouapp.recycle.entity.OverlayLatLng
import qualador.aihuishouapp.recycle.entity.PolygonEntity
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.config.RecycleOrderFlowChartEntity
import qualador.aihuishouapp.recycle.events.ChangeRecycleTypeTabEvent
import qualador.aihuishouapp.recycle.events.RefreshCouponEvent
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.RecycleTypeComponentData
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo
import qualador.aihuishouapp.recycle.homeModule.fragment.RecycleTypeFragment
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.utils.KeyboardUtils
import qualador.aihuishouapp.recycle.utils.StringUtils
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import qualador.aihuishouapp.recycle.widget.AppointTimeDialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.base.BaseViewModel
import com.qualador.commonlibrary.utils.LogUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus

/**
 * The fragment supplies the activity, request codes and shared state. initialShopId, when
 * non-null, non-zero and different from the nearest shop, is shown in place of the nearest one by
 * loadNearestShop.
 */
class RecycleTypeViewModel(
        val fragment: RecycleTypeFragment, private val recycleModel: ProductRecycleModel,
        val initialShopId: Int?
) : BaseViewModel(), RecycleTypeFragment.RecycleTypeFragmentDataInterface {

    companion object {
        /**
         * The only value getShopTypeFilter returns, and only when nearbyOnly is true; otherwise no
         * shop-type filter is sent.
         */
        private const val SHOP_TYPE_WEARABLE = 2
    }

    /**
     * Sentinel meaning no express option is chosen; toggleExpressType sets it when the current
     * option is tapped again.
     */
    val unselectedValue = -1

    /**
     * switchToExpressTab compares this against 5 and switchToOnDoorTab against 4, posting a
     * tab-change event only when it differs; nothing in this class sets it.
     */
    val pickType = ObservableInt(5)

    val expressType = ObservableInt(unselectedValue)

    val userPhone = ObservableField<String>()

    val shopName = ObservableField<String>("")

    val distanceText = ObservableField<String>()

    val nearbyShopsText = ObservableField<String>()

    val distanceVisibility = ObservableInt(View.GONE)

    val onDoorTimeHint = ObservableField<String>("")

    val onDoorTimeText = ObservableField<String>("")

    val storeTimeText = ObservableField<String>("自购")

    val expanded = ObservableBoolean(false)

    val shopSelected = ObservableBoolean(false)

    /**
     * Zero means no shop: loadStoreTime then skips its query, showStoreTimeDialog shows the
     * select-shop tip and openShopPicker leaves out shop_id.
     */
    val shopId = ObservableInt(0)

    /**
     * Bounds of the chosen store slot, formatted as yyyy-MM-dd HH:mm:ss by the store-time
     * listener.
     */
    var startTime: String = ""
    var endTime: String = ""

    val expressEnabled = ObservableBoolean(false)

    val hasOnDoor = ObservableBoolean(false)

    var canJoinWasteExchange = false

    val expressTimeText = ObservableBoolean(false)

    val expressAddressText = ObservableField<String>("")

    val storeAddressText = ObservableField<String>("")

    /**
     * Filled only from the requestCodeThird picker result, separate from latitude and longitude,
     * which hold the door-visit address.
     */
    var addressLatitude: Double = 0.0
        private set

    var addressLongitude: Double = 0.0
        private set

    val addressHint = ObservableField<String>("")

    /**
     * Start of the chosen express slot; loadExpressTime resets it to empty before each query.
     */
    var pickupTime: String = ""
    var pickupEndTime: String? = null
    var pickupStartTime: String? = null
    val contactName = ObservableField<String>("")
    val contactPhone = ObservableField<String>("")
    private var sourceDialog: SelectSourceDialog? = null
    var pickupConfirmed: Boolean = false

    val address = ObservableField<String>("")

    val addressDetail = ObservableField<String>("")

    val longitude = ObservableDouble()

    val latitude = ObservableDouble()

    val tipVisibility = ObservableInt(View.GONE)

    val serviceTip = ObservableField<String>("")

    val serviceVisibility = ObservableInt(View.GONE)

    /**
     * Rebuilt by setServiceAreas and tested in list order by isInServiceArea, where the first
     * containing polygon wins.
     */
    private val overlayAreas = ArrayList<OverlayLatLng>()

    private var onDoorTimeDialog: AppointTimeDialog? = null
    var onDoorStartTime: String = ""
    var onDoorEndTime: String = ""
    var timestamp: Long = 0L
    var selectedShopId: Int? = null
    private var storeTimeDialog: AppointTimeDialog? = null
    private var storeTimeEntity: AppointTimeEntity? = null
    private var expressTimeDialog: AppointTimeDialog? = null
    private var expressTimeEntity: AppointTimeEntity? = null
    private var onDoorTimeEntity: AppointTimeEntity? = null
    /**
     * Any change runs loadOnDoorTime through the callback from observeFields, so setting a new id
     * also refetches door-visit slots.
     */
    val overlayId = ObservableInt(0)

    /**
     * Mirrors whether address is non-empty; showOnDoorTimeDialog refuses to open while it is
     * false.
     */
    val pickupAvailable = ObservableBoolean(false)

    val unlockTip = ObservableField<CharSequence>(
            Html.fromHtml("<span>解除账户和开机密码，否则影响回收价格。<font color='#4a90e2'>如何解锁?</font></span>")
    )

    /**
     * Only an exact true enables the shop-type filter; null and false both mean no filter.
     */
    var nearbyOnly: Boolean? = false
    var nearbyShopInfo: ShopNearbyInfo? = null

    private var componentData: RecycleTypeComponentData? = null

    /**
     * Becomes true when a located point falls inside a service area or a picked address has
     * non-zero latitude; cleared when the located city does not match the app's city.
     */
    var hasValidLocation: Boolean = false
        private set

    val flowChartData = MutableLiveData<RecycleOrderFlowChartEntity>()

    /**
     * Taken from a ViewModelProvider scoped to the application object, so callers using that
     * provider share one CommonShopViewModel; it is created on first access.
     */
    private val shopViewModelLazy = lazy {
        ViewModelProvider(AppApplication.get())
                .get(CommonShopViewModel::class.java)
    }

    private val shopViewModel: CommonShopViewModel
        get() = shopViewModelLazy.value


    /**
     * Contact name and phone are both seeded with the raw mobile number, while userPhone gets the
     * formatted number only when it is non-empty. Callbacks are registered before any field is set
     * so later updates reach them. Express slots load at once because they depend on no shop or
     * area.
     */
    init {
        val phone = UserUtils.getUserMobile()
        if (!TextUtils.isEmpty(phone)) {
            userPhone.set(StringUtils.formatPhone(phone))
        }
        contactName.set(UserUtils.getUserMobile())
        contactPhone.set(UserUtils.getUserMobile())
        observeFields()
        loadExpressTime()
    }

    /**
     * With expressType at 2, toggleExpressType(2) sets -1 and toggleExpressType(3) sets 3.
     */
    fun toggleExpressType(expressType: Int) {
        if (expressType == this.expressType.get()) {
            this.expressType.set(unselectedValue)
        } else {
            this.expressType.set(expressType)
        }
    }

    /**
     * The observable set calls only notify when the value actually changes, so setting an equal
     * value runs none of these callbacks.
     */
    private fun observeFields() {
        // Any name change, including the placeholder set by resetShop, reloads store slots and
        // asks coupon listeners to refresh.
        shopName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                loadStoreTime()
                EventBus.getDefault().post(RefreshCouponEvent())
            }
        })
        // A new address clears the chosen door-visit slot text and enables pickup only when the
        // address is non-empty.
        address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable, p1: Int) {
                onDoorTimeHint.set("")
                if (!TextUtils.isEmpty(address.get())) {
                    pickupAvailable.set(true)
                } else {
                    pickupAvailable.set(false)
                }
            }
        })
        overlayId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable, p1: Int) {
                loadOnDoorTime()
            }
        })
    }

    /**
     * With fromShopSelection true, as applyShop passes for a nearest shop, only the stored info
     * and count text are refreshed, so the user's pick stays. Otherwise a differing initialShopId
     * wins, or else the nearest shop is published to shareDataViewModel. A failed query clears
     * nearbyShopInfo and leaves the fields unchanged.
     */
    fun loadNearestShop(fromShopSelection: Boolean = false) {
        shopViewModel.getNearbyShop(getShopTypeFilter())
                .subscribe({ info ->
                    if (info != null && info.shopCount > 0) {
                        // The count is published before any branch, so shared state gets it even
                        // when the initial shop takes over.
                        fragment.shareDataViewModel.shopCount.setValue(info.shopCount)
                        nearbyShopInfo = info
                        if (fromShopSelection) {
                            updateNearbyText(info)
                            return@subscribe
                        }
                        val nearestShop = info.nearestShop
                        // For example, initialShopId 12 with nearest shop 7 shows shop 12; if the
                        // nearest is 12 itself, the code falls through and publishes it as the
                        // nearest.
                        if (initialShopId != null && initialShopId != 0
                                && initialShopId != nearestShop?.id) {
                            showSelectedShop(initialShopId)
                            return@subscribe
                        }
                        if (nearestShop != null) {
                            fragment.shareDataViewModel.shop.setValue(nearestShop)
                            setShopSelected(true)
                            updateNearbyText(info)
                        } else {
                            resetShop()
                        }
                    } else {
                        // Null info or a zero count clears the count, the shop and the stored
                        // info.
                        fragment.shareDataViewModel.shopCount.setValue(0)
                        resetShop()
                        nearbyShopInfo = null
                    }
                }, {
                    nearbyShopInfo = null
                })
    }

    /**
     * For example, rangeText 3km with two other shops gives the within-range line with 2. With no
     * others but a count of 5, it gives the city-wide line with 5; otherwise the text is empty.
     */
    private fun updateNearbyText(info: ShopNearbyInfo) {
        val otherNearbyShops = info.otherNearbyShops
        if (!Util.isEmpty(otherNearbyShops)) {
            nearbyShopsText.set("${info.rangeText}内还有${otherNearbyShops!!.size}家门店")
        } else if (info.shopCount > 0) {
            nearbyShopsText.set("${LocationUtil.getCityName()}共${info.shopCount}家门店")
        } else {
            nearbyShopsText.set("")
        }
    }

    /**
     * Looks the shop up in shopViewModel; a null or unknown id resets the selection rather than
     * keeping the previous shop.
     */
    private fun showSelectedShop(shopId: Int?) {
        if (shopId == null) {
            resetShop()
            return
        }
        val shopEntity = shopViewModel.getShopById(shopId)
        if (shopEntity != null) {
            fragment.shareDataViewModel.shop.setValue(shopEntity)
        } else {
            resetShop()
        }
    }

    /**
     * Setting the placeholder name fires the shopName callback, so store slots are cleared (no
     * query, since shopId is 0) and a coupon refresh is posted.
     */
    fun resetShop() {
        shopId.set(0)
        shopName.set("请选择门店")
        distanceVisibility.set(View.GONE)
        setShopSelected(false)
        nearbyShopsText.set("")
        fragment.shareDataViewModel.shop.setValue(null)
    }

    /**
     * A city name not containing the app's city clears the address and marks the location invalid.
     * A point inside a service area supplies the address and coordinates; outside, they stay as
     * they were. Every path reloads the nearest shop.
     */
    fun onLocationChanged(location: LocationEntity) {
        if (location.cityName != null && !location.cityName
                        .contains(AppApplication.get().cityName)) {
            addressDetail.set("")
            address.set("")
            hasValidLocation = false
            loadNearestShop()
            return
        }
        // This is false while no polygons are loaded, so locations are ignored until
        // setServiceAreas runs; a hit also sets overlayId and so reloads door-visit slots.
        if (isInServiceArea(SearchAddressEntity.ResultBean.LocationBean(location.latitude, location.longitude))) {
            if (location.addrStr.isNullOrEmpty()) {
                address.set("")
            } else {
                // drop the leading country name from the address
                address.set(if (location.addrStr.startsWith("中国"))
                    location.addrStr.substring(2) else location.addrStr)
            }
            longitude.set(location.longitude)
            latitude.set(location.latitude)
            hasValidLocation = true
        }
        loadNearestShop()
    }

    /**
     * Saves the common config, passes the recycleNotice entry to the fragment and applies the
     * address property; failures are ignored.
     */
    fun loadConfigData() {
        recycleModel.queryCommonConfig()
                .subscribe({
                    val body = it.data
                    if (body != null) {
                        CommonConfigUtil.saveCommonConfig(body)
                        fragment.loadFaqImage(body.getEntityByKey("recycleNotice"))
                        updateAddressProperty(body.addressProperty)
                    }
                }, {})
    }

    /**
     * A copy of the list is sent; on failure flowChartData keeps its last value.
     */
    fun loadFlowChart(categoryIds: List<Int>) {
        recycleModel.queryFlowChart(categoryIds.toList())
                .subscribe({
                    flowChartData.setValue(it.data)
                }, {})
    }

    /**
     * The company tip is switched on at most once per stored first-show flag, which is cleared at
     * once, so later loads leave tipVisibility alone; a null property changes nothing.
     */
    private fun updateAddressProperty(addressProperty: CommonConfigEntity.AddressProperty?) {
        if (addressProperty != null) {
            if (addressProperty.showable) {
                serviceVisibility.set(View.VISIBLE)
            } else {
                serviceVisibility.set(View.GONE)
            }
            serviceTip.set(addressProperty.showTips + "  " + addressProperty.phoneNo)
            if (addressProperty.showable && AppConfigUtil.isFirstShowCompanyTip()) {
                tipVisibility.set(View.VISIBLE)
                AppConfigUtil.setFirstShowCompanyTip(false)
            }
        }
    }

    /**
     * A coordinate of exactly 0.0 counts as unset and is rejected. On a hit, overlayId is set to
     * the id of the first containing polygon.
     */
    private fun isInServiceArea(location: SearchAddressEntity.ResultBean.LocationBean?): Boolean {
        if (ArrayUtil.isNullOrEmpty(overlayAreas)) return false
        if (location == null || (location.lat == 0.0 || location.lng == 0.0)) return false
        for (i in 0 until overlayAreas.size) {
            if (SpatialRelationUtil.isPolygonContainsPoint(overlayAreas[i].latLng,
                            LatLng(location.lat, location.lng))) {
                overlayId.set(overlayAreas[i].id)
                return true
            }
        }
        return false
    }

    /**
     * Entries with null or empty points still add an area with no vertices under their id.
     */
    fun setServiceAreas(supportAddressList: List<PolygonEntity>) {
        overlayAreas.clear()
        for (i in 0 until supportAddressList.size) {
            val latlngs = ArrayList<LatLng>()
            if (!Util.isEmpty(supportAddressList[i].points)) {
                supportAddressList[i].points?.forEach {
                    latlngs.add(LatLng(it.lat, it.lng))
                }
            }
            overlayAreas.add(OverlayLatLng(supportAddressList[i].id, latlngs))
        }
    }

    /**
     * Clears the previous slots, dialog and onDoorTimeText before querying, so a slot from another
     * shop cannot stay selected. With shopId 0 it stops after clearing; the store slot text lives
     * in onDoorTimeText.
     */
    fun loadStoreTime() {
        storeTimeEntity = null
        storeTimeDialog = null
        onDoorTimeText.set("")
        if (shopId.get() == 0) {
            return
        }
        recycleModel.queryAppointTime("SHOP", shopId.get(), null)
                .subscribe({
                    storeTimeEntity = it.data
                    storeTimeDialog = AppointTimeDialog(fragment.activity, storeTimeEntity, false)
                    storeTimeDialog?.setTitle("预约时间")
                    storeTimeDialog?.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
                        override fun onMultiSelect(date: OptionalDate, time: OptionalDateTime) {
                            val (_, _, dateString) = date
                            val (startTimeValue, timeString, _, endTimeValue) = time
                            // The shown text joins the date and time strings, while the start and
                            // end values are formatted separately for submission.
                            onDoorTimeText.set(dateString + timeString)

                            startTime = TimeUtils.formatTime(startTimeValue, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                            endTime = TimeUtils.formatTime(endTimeValue, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))

                            LogUtil.d("onStoreTime = " + onDoorTimeText.get() + ",startTime=" + startTime + ",endTime=" + endTime)
                        }
                    })
                }, { onDoorTimeText.set("") })
    }

    /**
     * Queries slots for the current overlayId. When the entity exists but has no detailed time,
     * the dialog is built in date-only mode with the single-select listener. Otherwise, including
     * a null entity, date plus time is picked. A failure keeps the previous dialog.
     */
    fun loadOnDoorTime() {
        onDoorTimeHint.set("")
        recycleModel.queryAppointTimeByOverlay(overlayId.get())
                .subscribe({
                    onDoorTimeEntity = it.data
                    val hide = (onDoorTimeEntity != null && !onDoorTimeEntity!!.hasDetailedTime)
                    onDoorTimeDialog = AppointTimeDialog(fragment.activity, onDoorTimeEntity, hide)
                    onDoorTimeDialog?.setTitle("上门时间")
                    if (hide) {
                        onDoorTimeDialog?.setOnSelectItemListener(object : AppointTimeDialog.OnSelectSingleListener {
                            override fun onSingleSelect(date: OptionalDate) {
                                val (startTime, _, selectedTime) = date
                                onDoorTimeHint.set(selectedTime)
                                timestamp = TimeUtils.toTimestamp(startTime)
                                onDoorStartTime = TimeUtils.formatTime(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                                onDoorEndTime = TimeUtils.formatTime(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                            }
                        })
                    } else {
                        onDoorTimeDialog?.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
                            override fun onMultiSelect(date: OptionalDate, time: OptionalDateTime) {
                                val (dateString, _, selectedDate) = date
                                val (startTimeValue, endTime, _, endTimeString, provinceId) = time
                                onDoorTimeHint.set(selectedDate + endTime)
                                timestamp = TimeUtils.toTimestamp(dateString)
                                selectedShopId = provinceId
                                onDoorStartTime = TimeUtils.formatTime(startTimeValue, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                                onDoorEndTime = TimeUtils.formatTime(endTimeString, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                            }
                        })
                    }
                }, {})
    }

    /**
     * Express slots depend on no shop or area. pickupTime and the text are cleared first, but
     * pickupStartTime and pickupEndTime keep their old values until a new selection.
     */
    fun loadExpressTime() {
        pickupTime = ""
        expressAddressText.set("")
        recycleModel.queryAppointTime("EXPRESS_REVERSE", null, null)
                .subscribe({
                    expressTimeEntity = it.data
                    expressTimeDialog = AppointTimeDialog(fragment.activity, expressTimeEntity, false)
                    expressTimeDialog?.setTitle("取件时间")
                    expressTimeDialog?.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
                        override fun onMultiSelect(date: OptionalDate, time: OptionalDateTime) {
                            val (_, _, dateString) = date
                            val (startTime, timeString, _, endTimeString) = time
                            // pickupTime and pickupStartTime are both formatted from the same
                            // start value.
                            pickupTime = TimeUtils.formatTime(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                            expressAddressText.set(dateString + timeString)
                            pickupEndTime = TimeUtils.formatTime(endTimeString, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                            pickupStartTime = TimeUtils.formatTime(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                        }
                    })
                }, {})
    }

    /**
     * If the query has not returned yet, a dialog is built from whatever entity is held, possibly
     * null; the query result later replaces it.
     */
    fun showExpressTimeDialog(view: View) {
        KeyboardUtils.hideKeyboard(fragment.activity, view)
        if (expressTimeDialog == null) {
            expressTimeDialog = AppointTimeDialog(fragment.activity, expressTimeEntity, false)
        }
        expressTimeDialog?.showDialog()
    }

    /**
     * A fallback dialog is built only when loadStoreTime has cleared the dialog or its query
     * failed, and its empty tip depends on whether a shop is chosen.
     */
    fun showStoreTimeDialog(view: View) {
        KeyboardUtils.hideKeyboard(fragment.activity, view)
        if (storeTimeDialog == null) {
            storeTimeDialog = AppointTimeDialog(fragment.activity, storeTimeEntity, false)
            storeTimeDialog?.setEmptyTip(if (shopId.get() == 0) "请先选择门店" else "暂无可选时间")
        }
        storeTimeDialog?.showDialog()
    }

    /**
     * Needs a non-empty address first; a fallback dialog uses the same true flag as the date-only
     * mode of loadOnDoorTime.
     */
    fun showOnDoorTimeDialog(view: View) {
        if (!pickupAvailable.get()) {
            ToastUtils.show("请先选择您的上门地址")
            return
        }
        KeyboardUtils.hideKeyboard(fragment.activity, view)
        if (onDoorTimeDialog == null) {
            onDoorTimeDialog = AppointTimeDialog(fragment.activity, onDoorTimeEntity, true)
        }
        onDoorTimeDialog?.showDialog()
    }

    /**
     * Built once and reused; the chosen source string is written into storeTimeText.
     */
    fun showSourceDialog(view: View) {
        KeyboardUtils.hideKeyboard(fragment.activity, view)
        if (sourceDialog == null) {
            sourceDialog = SelectSourceDialog(fragment.activity)
            sourceDialog?.setOnSelectListener { minPriceSource ->
                storeTimeText.set(minPriceSource)
            }
        }
        sourceDialog?.showDialog()
    }

    /**
     * Passes the current shop id only when one is chosen and the type filter only when nearbyOnly
     * is true; the result returns under requestCodeFirst.
     */
    fun openShopPicker() {
        val shopArg = Bundle().apply {
            putBoolean("isSelectStore", true)
            if (shopId.get() != 0) {
                putInt("shop_id", shopId.get())
            }
            getShopTypeFilter()?.let {
                putInt("shopTypes", it)
            }
        }
        ShopCheckActivity.startForFragment(fragment, shopArg, fragment.requestCodeFirst)
    }

    fun openUnlockHelp() {
        BrowserActivity.startWithTitle(
                fragment.requireContext(),
                MLinkConfig.getUnlockGuideUrl(),
                "如何解锁"
        )
    }

    fun toggleTipVisibility() {
        tipVisibility.set(if (tipVisibility.get() == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    fun toggleExpanded() {
        expanded.set(!expanded.get())
    }

    fun openLearnMore() {
        BrowserActivity.start(
                fragment.requireContext(),
                MLinkConfig.getExpressRuleUrl()
        )
    }

    /**
     * Hands over the current polygons and the fragment's pickup types; the result returns under
     * requestCodeSecond as either a tab switch or an address.
     */
    fun openFaceAddress() {
        val submitOrderInfo = fragment.getSubmitOrderInfo()
        FaceAddressLocaActivity.start(
                fragment,
                overlayAreas,
                submitOrderInfo?.pickupTypes,
                fragment.requestCodeSecond
        )
    }

    /**
     * Tabs change through an EventBus event rather than by setting pickType here.
     */
    fun switchToExpressTab() {
        if (pickType.get() == 5) return
        EventBus.getDefault().post(ChangeRecycleTypeTabEvent(5))
    }

    fun switchToOnDoorTab() {
        if (pickType.get() == 4) return
        EventBus.getDefault().post(ChangeRecycleTypeTabEvent(4))
    }

    /**
     * The result returns under requestCodeThird and fills storeAddressText and addressLatitude and
     * addressLongitude.
     */
    fun openAddressPicker() {
        FaceAddressLocaActivity.start(fragment, true, fragment.requestCodeThird)
    }

    /**
     * A null entity only updates the count text, and only when totalCount is positive. A shop
     * flagged nearest also reloads nearby info in text-only mode, so the count line matches its
     * range.
     */
    fun applyShop(shopEntity: ShopEntity?, totalCount: Int) {
        if (totalCount > 0) {
            nearbyShopsText.set("${LocationUtil.getCityName()}共${totalCount}家门店")
        }
        shopEntity?.let {
            shopId.set(it.id)
            shopName.set(it.name)
            if (!TextUtils.isEmpty(it.distanceStr)) {
                distanceText.set("距离你${it.distanceStr}")
                distanceVisibility.set(View.VISIBLE)
            } else {
                distanceText.set("")
                distanceVisibility.set(View.GONE)
            }
            setShopSelected(it.isNearest)
            if (it.isNearest) {
                loadNearestShop(true)
            }
        }
    }

    private fun setShopSelected(selected: Boolean) {
        shopSelected.set(selected)
    }

    /**
     * Dispatches on the fragment's three request codes and ignores results other than RESULT_OK.
     * The first publishes the chosen shop and count to shared state; the second either switches
     * tab or takes a door-visit address; the third takes a store address.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fragment.requestCodeFirst && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val shopEntity = data.getSerializableExtra("shopEntity") as ShopEntity
                val no = data.getIntExtra("totalCount", 0)
                if (shopEntity != null) {
                    fragment.shareDataViewModel.shopCount.setValue(no)
                    fragment.shareDataViewModel.shop.setValue(shopEntity)
                    setShopSelected(shopEntity.isNearest)
                }
            }
        } else if (requestCode == fragment.requestCodeSecond && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            if (data.getBooleanExtra("changeType", false)) {
                // A missing type defaults to 5, and a tab switches only when the fragment allows
                // that pickup type; other values do nothing.
                when (data.getIntExtra("type", 5)) {
                    5 -> if (fragment.isPickupTypeAvailable(5)) {
                        switchToExpressTab()
                    }
                    4 -> if (fragment.isPickupTypeAvailable(4)) {
                        switchToOnDoorTab()
                    }
                }
            } else {
                // overlayId is set and then loadOnDoorTime is called directly, because an
                // unchanged id does not fire its callback; a changed id loads slots twice.
                address.set(data.getStringExtra("address"))
                longitude.set(data.getDoubleExtra("lon", 0.0))
                latitude.set(data.getDoubleExtra("lat", 0.0))
                overlayId.set(data.getIntExtra("overlayId", 0))
                // A zero latitude is treated as no location.
                hasValidLocation = latitude.get() != 0.0
                loadOnDoorTime()
            }
        } else if (requestCode == fragment.requestCodeThird && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                storeAddressText.set(data.getStringExtra("address"))
                addressLatitude = data.getDoubleExtra("lat", 0.0)
                addressLongitude = data.getDoubleExtra("lon", 0.0)
            }
        }
    }

    /**
     * Returns null until the fragment has submit-order info. Otherwise it reuses one instance and
     * refreshes its three values on every call, so callers always read current state.
     */
    override fun getComponentData(): RecycleTypeComponentData? {
        if (fragment.getSubmitOrderInfo() == null) return null
        if (componentData == null) {
            componentData = RecycleTypeComponentData()
        }
        componentData?.apply {
            this.shopId = this@RecycleTypeViewModel.shopId.get()
            this.pickType = this@RecycleTypeViewModel.pickType.get()
            this.expressType = this@RecycleTypeViewModel.expressType.get()
        }
        return componentData
    }

    private fun getShopTypeFilter(): Int? {
        return if (nearbyOnly == true) SHOP_TYPE_WEARABLE else null
    }
}
