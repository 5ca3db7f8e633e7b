/*
 * React Native view manager, registered as "AhsMap", that shows a Baidu map inside a FrameLayout
 * with a user marker and a worker marker. JavaScript sets the userLocation and workerLocation
 * props, and each setter stores its coordinates and calls initOverlay. With only the user known,
 * the map centres on the user at zoom 15. Once both are known, the first pass adds both markers
 * and, 500 ms later through the handler, fits both into view; later worker updates only move the
 * worker marker and refresh its distance window. All map state sits in fields of the manager, so
 * it tracks only the most recently created map, and onDropViewInstance resets it.
 */
package qualador.aihuishouapp.recycle.rn.widget

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.LocationUtil

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.qualador.opensource.thirdparty.baidu.BaiduSDKManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNMapView : SimpleViewManager<FrameLayout>() {
    private val KEY_LATITUDE = "latitude"
    private val KEY_LONGITUDE = "longitude"

    /**
     * Stays true until both markers are first added, and decides whether addOverlays creates
     * markers or only moves the worker marker. It is set back to true when the view is dropped.
     */
    private var zoomToSpanOff = true
    private var mContext: ThemedReactContext? = null
    private var mBaiduMap: BaiduMap? = null
    private var mapView: MapView? = null

    private var workerMarker: Marker? = null
    private var workerLatLng: LatLng? = null
    private var userMarker: Marker? = null
    private var userLatLng: LatLng? = null

    companion object {
        private const val OVERFLOW_MANAGER_NAME = "AhsMap"
    }

    /**
     * The no-argument Handler runs messages on the thread that built this manager. Message what=1
     * fits both markers into view with padding of 200 left, 200 top, 300 right and 300 bottom.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    zoomToSpanPaddingBounds(200, 200, 300, 300)
                }
            }
        }
    }

    /**
     * The Baidu SDK is initialised before the MapView is constructed. The map is wrapped in a
     * FrameLayout, and that wrapper is the view React manages.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        val app = AppApplication.get()
        BaiduSDKManager.init(app)
        mContext = reactContext
        mapView = MapView(mContext)
        mBaiduMap = mapView?.map
        initMap()
        val frameLayout = FrameLayout(mContext)
        frameLayout.addView(mapView)
        return frameLayout
    }

    private fun initMap() {
        if (mBaiduMap == null) return
        mBaiduMap?.uiSettings?.isOverlookingGesturesEnabled = false
    }


    /**
     * On the first call with both coordinates, this adds both markers, clears zoomToSpanOff and
     * posts the fit for 500 ms later. Every later call only moves the worker marker. After that
     * point, a new userLocation only changes userLatLng, which feeds the distance text.
     */
    private fun addOverlays() {
        if (zoomToSpanOff) {
            addUserMarker(userLatLng)
            addWorkerMarker(workerLatLng)
            zoomToSpanOff = false
            handler?.sendEmptyMessageDelayed(1, 500)
        } else {
            updateWorkerMarker(workerLatLng)
        }
    }

    /**
     * Nothing is drawn until userLatLng is set. For example, if the user prop arrives first, the
     * map adds the user marker, centres on it and zooms to 15; when the worker prop arrives next,
     * addOverlays runs.
     */
    private fun initOverlay() {
        if (userLatLng != null) {
            if (workerLatLng != null) {
                addOverlays()
            } else {
                addUserMarker(userLatLng)
                mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(userLatLng))
                mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomTo(15f))
            }
        }
    }

    @ReactProp(name = "workerLocation")
    fun workerLocation(view: FrameLayout?, readableMap: ReadableMap) {
        // The prop is ignored unless both latitude and longitude keys are present.
        if (readableMap.hasKey(KEY_LATITUDE) && readableMap.hasKey(KEY_LONGITUDE)) {
            val latitude = readableMap.getDouble(KEY_LATITUDE)
            val longitude = readableMap.getDouble(KEY_LONGITUDE)
            workerLatLng = LatLng(latitude, longitude)
            initOverlay()
        }
    }

    @ReactProp(name = "userLocation")
    fun setUserLocation(view: FrameLayout?, readableMap: ReadableMap) {
        if (readableMap.hasKey(KEY_LATITUDE) && readableMap.hasKey(KEY_LONGITUDE)) {
            val latitude: Double = readableMap.getDouble(KEY_LATITUDE)
            val longitude: Double = readableMap.getDouble(KEY_LONGITUDE)
            userLatLng = LatLng(latitude, longitude)
            initOverlay()
        }
    }

    /**
     * Does nothing if the worker marker was never added; otherwise it moves the marker and redraws
     * the distance window.
     */
    private fun updateWorkerMarker(lng: LatLng?) {
        if (workerMarker != null) {
            workerMarker!!.position = lng
            showDistanceInfoWindow()
        }
    }

    /**
     * Inflates a fresh layout on each call, fills it with the formatted user-to-worker distance,
     * and renders it as a bitmap InfoWindow. The window is placed at the worker marker's position
     * with a y offset of 15.
     */
    private fun showDistanceInfoWindow() {
        val view = View.inflate(mContext, R.layout.map_infowindow_layout, null)
        view.findViewById<TextView>(R.id.tv_distance)?.text =
                LocationUtil.formatDistanceBetween(userLatLng, workerLatLng)
        val mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(
                view), workerMarker?.position, 15, null)
        //显示InfoWindow
        mBaiduMap?.showInfoWindow(mInfoWindow, false)
    }

    /**
     * Adds the worker marker and then immediately shows its distance window, which reads
     * workerMarker's position.
     */
    private fun addWorkerMarker(lng: LatLng?) {
        mBaiduMap ?: return
        val marker = MarkerOptions()
        marker.position(lng)
        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_ondoor_location_bottom))
        workerMarker = mBaiduMap?.addOverlay(marker) as Marker
        showDistanceInfoWindow()
    }

    private fun addUserMarker(lng: LatLng?) {
        mBaiduMap ?: return
        val marker = MarkerOptions()
        marker.position(lng)
        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_user_location))
        userMarker = mBaiduMap!!.addOverlay(marker) as Marker
    }

    /**
     * Builds bounds that contain both marker positions and sets the map status directly, without
     * animation. It is skipped if either marker is missing.
     */
    private fun zoomToSpanPaddingBounds(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        mBaiduMap ?: return
        if (userMarker != null && workerMarker != null) {
            val builder = LatLngBounds.Builder()
            builder.include(userMarker!!.position)
            builder.include(workerMarker!!.position)
            mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }


    /**
     * Resets the marker and coordinate state so the next view starts again from the user-only
     * case, then clears the overlays and destroys the MapView.
     */
    override fun onDropViewInstance(view: FrameLayout) {
        super.onDropViewInstance(view)
        zoomToSpanOff = true
        workerMarker = null
        userMarker = null
        workerLatLng = null
        userLatLng = null
        mBaiduMap?.clear()
        mapView?.onDestroy()
    }

    override fun getName() = OVERFLOW_MANAGER_NAME
}
