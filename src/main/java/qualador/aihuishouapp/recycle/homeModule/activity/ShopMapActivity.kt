/*
 * Shows shops as markers on a Baidu map, frames the chosen shop together with the user's position,
 * and offers an indoor floor picker when the map enters indoor mode. initViewsAndEvents works out
 * shopId from the intent, sets up the map and compass sensor in initMap, and then initPermission
 * takes one silent location fix before loadData fetches either the shop list or a single shop
 * through ShopModel. showShops draws the markers, highlights the one matching shopId, and hands
 * off to zoomToMarkers. Marker clicks and indoor-map callbacks share the selectedMarker, shopId,
 * floor and indoorMapInfo fields with showFloorPicker. Location fixes and sensor events rebuild
 * MyLocationData from the shared latitude, longitude, radius and orientation fields, and onDestroy
 * releases requests, icons, the sensor listener and the location service.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.databinding.ActivityShopMapLayoutBinding
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.model.ShopModel
import qualador.aihuishouapp.recycle.homeModule.viewModel.ShopMapViewModel
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.utils.FileUtils
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualador.commonlibrary.utils.DensityUtil
import com.qualador.opensource.thirdparty.baidu.BaiduSDKManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.animation.Animation
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapBaseIndoorMapInfo
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.math.abs

/**
 * Acts as its own sensor listener to turn the map's location dot with the device heading, and as
 * its own indoor-map listener to show or hide the floor list.
 */
class ShopMapActivity : BaseCompatActivity(), SensorEventListener, BaiduMap.OnBaseIndoorMapListener {

    /**
     * Created in showShops and recycled in onDestroy; a marker click swaps a marker between these
     * two icons.
     */
    private var normalIcon: BitmapDescriptor? = null
    private var selectedIcon: BitmapDescriptor? = null
    /**
     * The marker currently drawn with selectedIcon; the next click resets it to normalIcon, and
     * zoomToMarkers centres on it.
     */
    private var selectedMarker: Marker? = null
    /**
     * Stays null until updateLocation gets a fix; zoomToMarkers adds it to the bounds only in list
     * mode.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Read from the "showOne" extra; true makes loadData fetch just shopId's shop, and keeps
     * zoomToMarkers from including the user's position.
     */
    private var showOne = false
    private var floorAdapter: FloorAdatper? = null
    /**
     * Non-null only while the map reports indoor mode; showFloorPicker does nothing when it is
     * null.
     */
    private var indoorMapInfo: MapBaseIndoorMapInfo? = null
    /**
     * Floor number of the selected shop, set by showShops and by marker clicks, then matched to a
     * floor name by viewModel.findFloor.
     */
    private var floor: Int = 1
    private var locationManager: LocationServiceManager? = null

    /**
     * Filled by ARouter injection; both null and 0 mean no shop was given.
     */
    @Autowired
    @JvmField
    var shopId: Int? = null
    private lateinit var binding: ActivityShopMapLayoutBinding
    private lateinit var viewModel: ShopMapViewModel
    private var mapView: MapView? = null
    private var baiduMap: BaiduMap? = null
    private var sensorManager: SensorManager? = null
    /**
     * Raw heading from the previous sensor event, kept for the 1-degree change test in
     * onSensorChanged.
     */
    private var lastOrientation = 0.0
    private var orientation = 0
    /**
     * Last fix, shared by updateLocation and onSensorChanged; all three fields stay at zero until
     * the first fix arrives.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var radius = 0.0f
    private var myLocationData: MyLocationData? = null
    private var disposable: Disposable? = null
    private var requestDisposable: Disposable? = null
    /**
     * Makes sure a successful silent fix triggers loadData only once.
     */
    private var firstLocate = true
    private val shopModel = ShopModel()

    /**
     * The Baidu SDK is set up here, before any layout inflation, so the MapView in the layout can
     * be created. ARouter injection, which reads the intent, fills shopId in initViewsAndEvents.
     */
    init {
        val context = AppApplication.get()
        BaiduSDKManager.init(context)
    }

    override fun getLayoutId(): Int = R.layout.activity_shop_map_layout

    /**
     * initViewsAndEvents reads both binding and viewModel, so it relies on this having run first.
     */
    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivityShopMapLayoutBinding
        viewModel = ShopMapViewModel(this)
        this.binding.setViewModel(viewModel)
    }

    /**
     * shopId is tried from injection, then from an int extra, then from a string extra. For
     * example, a string extra "12" makes getIntExtra return its default 0, so the string branch
     * parses it to 12.
     */
    override fun initViewsAndEvents() {
        ARouter.getInstance().inject(this)
        StatusBarUtil.applyTransparentStatusBar(this, true)
        if (shopId == null) {
            shopId = intent.getIntExtra("shopId", 0)
        }
        // shopId may also arrive as a string extra
        if (shopId == 0) {
            shopId = intent.getStringExtra("shopId")?.toInt()
        }
        // With no shop the method returns before mapView is set, so baiduMap stays null and every
        // later map call becomes a no-op.
        if (shopId == 0 || shopId == null) {
            viewModel.checked.set(true)
            return
        }
        showOne = intent.getBooleanExtra("showOne", false)
        mapView = binding.mapView
        initMap()
        initPermission()
        // Unlike the first fix, this uses the non-silent locate path and recentres the map on the
        // new position.
        binding.cvSendLocation.setOnClickListener { view ->
            locateAndEnable { location ->
                if (location != null) {
                    animateTo(LatLng(latitude, longitude))
                    viewModel.updateDistance()
                } else {
                    ToastKt.showShort("获取定位失败,请前往系统设置开启定位权限")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The previous manager is unbound before a new one is created, so only one location service is
     * bound at a time; the fields are updated before the callback runs.
     */
    private fun locateOnce(callback: (LocationEntity?) -> Unit) {
        locationManager?.unbindLocationService()
        locationManager = LocationServiceManager(this)
        locationManager?.locateSilently(object : LocationCallback {
            override fun onLocationSuccess(location: LocationEntity?) {
                location?.let { updateLocation(it) }
                callback(location)
            }

            override fun onLocationFailure() {
                callback(null)
            }
        })
    }

    /**
     * Same flow as locateOnce, but it uses locate instead of locateSilently and turns on the
     * my-location layer before storing the fix.
     */
    private fun locateAndEnable(callback: (LocationEntity?) -> Unit) {
        locationManager?.unbindLocationService()
        locationManager = LocationServiceManager(this)
        locationManager?.locate(object : LocationCallback {
            override fun onLocationSuccess(location: LocationEntity?) {
                location?.let {
                    enableMyLocation()
                    updateLocation(it)
                }
                callback(location)
            }

            override fun onLocationFailure() {
                callback(null)
            }
        })
    }

    /**
     * Stores the fix in fields that onSensorChanged also reads, so later heading updates keep the
     * last position and accuracy.
     */
    private fun updateLocation(location: LocationEntity) {
        latitude = location.latitude
        longitude = location.longitude
        radius = location.radius
        myLocationData = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(orientation.toFloat())
            .latitude(location.latitude)
            .longitude(location.longitude)
            .build()
        baiduMap?.setMyLocationData(myLocationData)
        currentLatLng = LatLng(latitude, longitude)
    }

    /**
     * Shops load whether the fix succeeds or fails, so the map is filled even without location
     * permission.
     */
    private fun initPermission() {
        locateOnce { location ->
            if (location != null) {
                enableMyLocation()
                if (firstLocate) {
                    firstLocate = false
                    loadData()
                }
            } else {
                loadData()
            }
        }
    }

    private fun initMap() {
        baiduMap = mapView?.map
        baiduMap?.setIndoorEnable(true)
        mapView?.showZoomControls(false)
        mapView?.showScaleControl(true)
        baiduMap?.showMapPoi(true)
        // The bottom padding of 249 dp keeps map content above the lower part of the view.
        baiduMap?.setViewPadding(0, 0, 0, DensityUtil.dip2px(this, 249.0f))
        val customStylePath = FileUtils.getAssetsFilePath(this, "custom_map_config_CX.sty")
        mapView?.setMapCustomStylePath(customStylePath)
        mapView?.setMapCustomStyleEnable(true)
        baiduMap?.setOnBaseIndoorMapListener(this)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Registered here and unregistered in onDestroy; events feed onSensorChanged.
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI)
        // Resets the old selection, then pans and zooms to the clicked marker. It reads the
        // ShopEntity from the "shopEntity" key that showShops writes, and makes that shop the new
        // selection and floor.
        baiduMap?.setOnMarkerClickListener { marker ->
            selectedMarker?.run {
                icon = normalIcon
                setScale(1.0f)
                zIndex = 0
            }
            selectedMarker = marker
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.position))
            val builder = LatLngBounds.Builder()
            builder.include(marker.position)
            // Uses the same 300/0/300/500 padding as animateTo and zoomToMarkers.
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(builder.build(), 300, 0, 300, 500))
            val bundle = marker.extraInfo
            val shop = bundle.getSerializable("shopEntity") as ShopEntity
            shopId = shop.id
            floor = shop.floor
            showFloorPicker(floor)
            viewModel.bindShop(shop)
            marker.icon = selectedIcon
            marker.setAnimation(getScaleAnimation())
            marker.startAnimation()
            // The raised zIndex draws the selected marker above the normal ones, which are reset
            // to 0.
            marker.zIndex = 1000
            false
        }
        setLocationConfig()
    }

    private fun loadData() {
        if (!showOne) {
            loadShops()
        } else {
            loadShop()
        }
    }

    private fun enableMyLocation() {
        baiduMap?.isMyLocationEnabled = true
    }

    /**
     * Called on the first indoor-mode callback. A tap highlights the tapped floor name and
     * switches the map to that floor of the current building; the size check ignores positions
     * beyond the list.
     */
    private fun initFloorList() {
        binding.rvFloor.layoutManager = LinearLayoutManager(this)
        floorAdapter = FloorAdatper(null)
        binding.rvFloor.adapter = floorAdapter
        floorAdapter?.setOnRecyclerViewItemClickListener { _, position ->
            val size = floorAdapter?.data?.size ?: 0
            if (size > position) {
                floorAdapter?.setCurrentFloor(floorAdapter?.getItem(position) ?: "")
                floorAdapter?.notifyDataSetChanged()
                baiduMap?.switchBaseIndoorMapFloor(floorAdapter?.getItem(position), indoorMapInfo?.id)
            }
        }
    }

    /**
     * Reverses the building's floor names through the view model, finds the name matching the
     * given floor number, and highlights, scrolls to and switches to that floor.
     */
    private fun showFloorPicker(floor: Int) {
        indoorMapInfo?.run {
            val floorList = viewModel.reverseFloors(floors)
            viewModel.routeVisibility.set(View.VISIBLE)
            val cuFloor = viewModel.findFloor(floor, floorList)
            floorAdapter?.setCurrentFloor(cuFloor)
            floorAdapter?.setNewData(floorList)
            binding.rvFloor.scrollToPosition(floorList.indexOf(cuFloor))
            baiduMap?.switchBaseIndoorMapFloor(cuFloor, indoorMapInfo?.id)
        }
    }

    /**
     * Entering indoor mode with info creates the floor list if needed and shows the selected
     * shop's floor; any other case clears indoorMapInfo and hides the list.
     */
    override fun onBaseIndoorMapMode(b: Boolean, info: MapBaseIndoorMapInfo?) {
        if (b && info != null) {
            if (floorAdapter == null) {
                initFloorList()
            }
            indoorMapInfo = info
            showFloorPicker(floor)
        } else {
            indoorMapInfo = null
            viewModel.routeVisibility.set(View.GONE)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Updates the location dot only when the heading moves by more than 1 degree since the last
     * event. For example, going from 10.0 to 11.5 gives a difference of 1.5, so orientation
     * becomes 11, since toInt truncates. A null event reads as 0.0.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val orientation = event?.values?.get(0)?.toDouble() ?: 0.0
        if (abs(orientation - lastOrientation) > 1.0) {
            this.orientation = orientation.toInt()
            myLocationData = MyLocationData.Builder()
                .accuracy(this.radius)
                .direction(this.orientation.toFloat())
                .latitude(latitude)
                .longitude(longitude)
                .build()
            baiduMap?.setMyLocationData(myLocationData)
        }
        // This is updated on every event, so slow drift of under 1 degree per event never rotates
        // the dot.
        lastOrientation = orientation
    }

    /**
     * Loading is hidden by doAfterTerminate on both success and error; a response without shops
     * draws nothing.
     */
    private fun loadShops() {
        showLoading()
        requestDisposable = shopModel.getShopListResult(this)
            .doAfterTerminate { hideLoading() }
            .subscribe(Consumer {
                if (it.data?.shops != null) {
                    showShops(it.data?.shops!!)
                }
            }, Consumer {
                hideLoading()
                ToastKt.showError(it)
            })
    }

    /**
     * Wraps the single shop in a list so showShops handles both modes the same way.
     */
    private fun loadShop() {
        showLoading()
        requestDisposable = shopModel.getRepairService(this, shopId!!)
            .doAfterTerminate { hideLoading() }
            .subscribe(Consumer {
                if (it?.data != null) {
                    showShops(arrayListOf(it?.data ?: return@Consumer))
                }
            }, Consumer {
                hideLoading()
                ToastKt.showError(it)
            })
    }

    /**
     * Clears all overlays and recreates both icons. The shop whose id equals shopId gets the
     * selected icon, is bound to the view model, and sets floor.
     */
    private fun showShops(shops: List<ShopEntity>) {
        if (baiduMap == null) {
            return
        }
        baiduMap?.clear()
        normalIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store)
        selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store_select)
        for (i in 0 until shops.size) {
            val location = LatLng(shops[i].getLatitude(), shops[i].getLongitude())
            val bundle = Bundle()
            bundle.putSerializable("shopEntity", shops[i])
            if (shopId == shops[i].id) {
                val optionSelect = MarkerOptions()
                    .position(location)
                    .icon(selectedIcon)
                    .extraInfo(bundle)
                // addOverlay returns an Overlay, so it is cast to Marker to be kept as the
                // selection.
                selectedMarker = baiduMap?.addOverlay(optionSelect) as Marker
                viewModel.bindShop(shops[i])
                floor = shops[i].floor
            } else {
                val option = MarkerOptions()
                    .position(location)
                    .icon(normalIcon)
                    .extraInfo(bundle)
                baiduMap?.addOverlay(option)
            }
        }
        zoomToMarkers(300, 0, 300, 500)
    }

    /**
     * When a fix exists, the cached city matches and list mode is on, the bounds cover both the
     * selected shop and the user. Otherwise the map centres on the selected marker and then zooms
     * to level 15.
     */
    private fun zoomToMarkers(padtop: Int, padleft: Int, padbottom: Int, padright: Int) {
        if (baiduMap == null) {
            return
        }
        val builder = LatLngBounds.Builder()
        if (selectedMarker != null) {
            builder.include(selectedMarker?.position)
        }
        if (currentLatLng != null && LocationUtil.isSameAsCachedCity() && !showOne) {
            builder.include(currentLatLng)
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), padtop, padleft, padbottom, padright))
        } else {
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(builder.build(), padtop, padleft, padbottom, padright))
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
        }
    }

    /**
     * Pans first, then centres the single point with the same padding used for markers.
     */
    private fun animateTo(latLng: LatLng) {
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        val builder = LatLngBounds.Builder()
        builder.include(latLng)
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(builder.build(), 300, 0, 300, 500))
    }

    private fun setLocationConfig() {
        // NORMAL mode with true turns on the direction arrow that onSensorChanged feeds; null
        // keeps the SDK's default location icon.
        baiduMap?.setMyLocationConfiguration(MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null))
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Stops pending requests, frees the icons, stops sensor and location updates, and turns off
     * the location layer before the MapView is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        requestDisposable?.dispose()
        normalIcon?.recycle()
        selectedIcon?.recycle()
        sensorManager?.unregisterListener(this)
        locationManager?.unbindLocationService()
        locationManager = null
        baiduMap?.isMyLocationEnabled = false
        mapView?.onDestroy()
    }

    /**
     * Scales the marker from 0.7 to 1.0 over 1000 ms with a bounce; a repeat count of 0 means it
     * plays once, and the listener does nothing.
     */
    private fun getScaleAnimation(): Animation {
        val animation = ScaleAnimation(0.7f, 1.0f)
        animation.setDuration(1000)
        animation.setInterpolator(BounceInterpolator())
        animation.setRepeatMode(Animation.RepeatMode.REVERSE)
        animation.setRepeatCount(0)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart() {}

            override fun onAnimationRepeat() {}

            override fun onAnimationEnd() {}

            override fun onAnimationCancel() {}
        })
        return animation
    }

    override fun isToolbarVisible(): Boolean = false

    companion object {
        /**
         * Passes shopId as an extra without showOne, so the activity opens in list mode.
         */
        fun start(context: Context, shopId: Int?) {
            val intent = Intent(context, ShopMapActivity::class.java)
            intent.putExtra("shopId", shopId)
            context.startActivity(intent)
        }

        /**
         * Same as start, but also passes showOne, which picks single-shop mode when true.
         */
        fun startShowOne(context: Context, shopId: Int?, showOne: Boolean) {
            val intent = Intent(context, ShopMapActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("showOne", showOne)
            context.startActivity(intent)
        }
    }

    /**
     * Lists floor names and highlights the one equal to currentFloor; a change of currentFloor
     * shows only after setNewData or notifyDataSetChanged rebinds the rows.
     */
    inner class FloorAdatper(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_baidumap_floor_item, data) {
        private var currentFloor: String = ""

        public override fun convert(helper: BaseViewHolder?, item: String?) {
            bindFloorItem(helper, item)
        }

        fun setCurrentFloor(currentFloor: String) {
            this.currentFloor = currentFloor
        }

        /**
         * Skips null rows; only the exact name match gets the yellow circle, and all other rows
         * get a transparent background, so reused views never keep an old highlight.
         */
        protected fun bindFloorItem(helper: BaseViewHolder?, item: String?) {
            if (helper == null || item == null) {
                return
            }
            helper.setText(R.id.tv_floor_name, item)
            if (this.currentFloor == item) {
                helper.setBackgroundRes(R.id.tv_floor_name, R.drawable.bg_circle_yellow)
            } else {
                helper.setBackgroundColor(R.id.tv_floor_name, this@ShopMapActivity.resources.getColor(R.color.transparent))
            }
        }
    }
}
