/*
 * Renders a React Native "PointsMap" component as a map inside a FrameLayout, placing a marker and
 * a custom bubble for each point it receives, optionally joining the first two points with a line,
 * and then fitting the camera to them. The "line" prop only stores a flag, and the "points" prop
 * reads that flag when it parses the array and redraws every overlay. A line therefore appears
 * only when "line" was set to true before "points" is applied. The map view, the map and the flag
 * are single fields on the manager, so each created instance overwrites them and later prop calls
 * draw on the most recent map. Dropping a view clears its overlays, resets the flag and destroys
 * the map.
 */
package qualador.aihuishouapp.recycle.rn.widget

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.rn.entity.Point
import qualador.aihuishouapp.recycle.utils.BitmapUtils
import qualador.aihuishouapp.recycle.utils.FileUtils

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qualador.commonlibrary.utils.DensityUtil
import com.qualador.commonlibrary.utils.GsonUtils
import com.qualador.commonlibrary.utils.LogUtil
import com.qualador.opensource.thirdparty.baidu.BaiduSDKManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.google.gson.reflect.TypeToken

class RNPointsMapView : SimpleViewManager<FrameLayout>() {

    /**
     * Assigned in createViewInstance, and read by initMap and addInfoWindow, so both of those must
     * run after it.
     */
    private lateinit var mContext: ThemedReactContext
    /**
     * Holds the map view of the latest created instance; the prop setters draw here and ignore the
     * view argument they receive.
     */
    private var mMapView: MapView? = null
    private var mBaiduMap: BaiduMap? = null
    /**
     * Passed, along with paddingLeftAndRight, as padding to both bounds updates in
     * zoomToSpanPaddingBounds.
     */
    private var paddingTopAndBottom = 200                  //缩放地图，留边距大小
    private var paddingLeftAndRight = 300
    /**
     * Null until the "line" prop arrives and again after a drop; addOverlay draws the connecting
     * line only when this is exactly true.
     */
    private var isLine: Boolean? = null

    override fun getName(): String {
        return "PointsMap"
    }

    /**
     * Initialises the SDK before the MapView is constructed, styles the map, then returns a plain
     * container so the map is a child rather than the root view.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        BaiduSDKManager.init(AppApplication.get())
        mContext = reactContext
        mMapView = MapView(reactContext)
        mBaiduMap = mMapView!!.map
        initMap()
        val mapContainer = FrameLayout(reactContext)
        mapContainer.addView(mMapView)
        return mapContainer
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        if (mBaiduMap == null) return
        // The style path is set before custom styling is switched on, so the style applies from
        // the asset file.
        val filePath = FileUtils.getAssetsFilePath(mContext, "custom_map_config_CX.sty")
        mMapView?.setMapCustomStylePath(filePath)
        mMapView?.setMapCustomStyleEnable(true)
        val uiSettings = mBaiduMap?.uiSettings
        // Turns off the tilt (overlooking) gesture, so users can pan and zoom but cannot tilt the
        // map.
        uiSettings?.isOverlookingGesturesEnabled = false
        //百度缩放按钮
        mMapView?.showZoomControls(false)
    }

    @ReactProp(name = "line")
    fun line(view: FrameLayout, line: Boolean) {
        LogUtil.d("RnMap:isLine=" + line)
        this.isLine = line
    }

    @ReactProp(name = "points")
    fun points(view: FrameLayout?, points: ReadableArray?) {
        // Kotlin's toString on a nullable receiver gives "null" instead of throwing, so logging is
        // harmless even when the prop is cleared.
        LogUtil.d("RnMap:" + points.toString())
        try {
            // Depends on the array's toString producing JSON that Gson maps onto Point; any
            // failure while parsing or drawing is caught and printed, and the overlays already
            // drawn on the map stay in place.
            val mPoints = GsonUtils.fromJson<List<Point>>(points?.toString(),
                    object : TypeToken<List<Point>>() {}.type)
            addOverlay(ArrayList(mPoints))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun addOverlay(points: ArrayList<Point>) {
        if (mBaiduMap == null) return
        // Clearing first makes every points update replace all markers, bubbles and the line
        // instead of adding to them.
        mBaiduMap!!.clear()
        val latLngs = ArrayList<LatLng>()
        for (point in points) {
            // Each point becomes one marker plus one bubble, and its coordinate is also collected
            // for the later camera fit.
            val latLng = LatLng(point.latitude, point.longitude)
            latLngs.add(latLng)
            //创建Marker
            val option = MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_ondoor_location_bottom))
            //在地图上添加Marker，并显示
            val marker = mBaiduMap?.addOverlay(option) as Marker
            addInfoWindow(marker, point)
        }
        // Only points[0] and points[1] are joined; with five points the line still links only the
        // first two.
        if (isLine == true && points.size > 1) {
            val latLng1 = LatLng(points[0].latitude, points[0].longitude)
            val latLng2 = LatLng(points[1].latitude, points[1].longitude)
            drawLine(latLng1, latLng2)
        }
        // The camera fit runs 800 ms later on this thread's looper, using the coordinate list
        // captured here.
        val handler = Handler()
        handler.postDelayed({ zoomToSpanPaddingBounds(latLngs) }, 800)
    }

    /**
     * 添加气泡  infoWindow
     */
    private fun addInfoWindow(marker: Marker, point: Point) {
        // A fresh layout is inflated for each point, because it is turned into a bitmap below and
        // cannot be reused.
        val itemView = View.inflate(mContext, R.layout.rn_mapview_infowindow_layout, null)
        val linearlayout = itemView.findViewById<LinearLayout>(R.id.linearlayout)
        val iv_icon_small = itemView.findViewById<ImageView>(R.id.iv_icon_small)
        val iv_icon_large = itemView.findViewById<ImageView>(R.id.iv_icon_large)
        val tv_title = itemView.findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title)
        // Small bubbles use a 12sp title and a 34dp row height, while large ones use 14sp and
        // 44dp; the height is converted to pixels through DensityUtil.
        if (point.isSmall) {
            tv_title.textSize = 12F
            linearlayout.setBackgroundResource(R.drawable.bg_rn_map_infowindow_small)
            linearlayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(mContext, 34F))
        } else {
            tv_title.textSize = 14F
            linearlayout.setBackgroundResource(R.drawable.bg_rn_map_infowindow_large)
            linearlayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(mContext, 44F))
        }
        try {
            // When the icon string is empty, neither image view's visibility is changed here and
            // no bitmap is set. A decoding exception is caught, so the bubble still gets its
            // title.
            if (!TextUtils.isEmpty(point.icon)) {
                if (point.isSmall) {
                    iv_icon_large.visibility = View.GONE
                    iv_icon_small.visibility = View.VISIBLE
                    iv_icon_small.setImageBitmap(BitmapUtils.base64ToBitmap(point.icon))
                } else {
                    iv_icon_small.visibility = View.GONE
                    iv_icon_large.visibility = View.VISIBLE
                    iv_icon_large.setImageBitmap(BitmapUtils.base64ToBitmap(point.icon))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tv_title.text = point.title
        // Snapshots the inflated view into a bitmap, so changes made to itemView after this line
        // never reach the map.
        val bitmap = BitmapDescriptorFactory.fromView(itemView)
        // 将需要显示的View,经纬度传入，同时传入Y轴偏移量
        val infoWindow = InfoWindow(bitmap, marker.position, 5, null)
        // Called once for each point, so every marker gets its own bubble.
        mBaiduMap?.showInfoWindow(infoWindow, false)
    }

    /**
     *  将所有覆盖物全部显示在地图可视范围
     */
    private fun zoomToSpanPaddingBounds(latLngs: MutableList<LatLng>) {
        if (mBaiduMap == null) return
        // A single point cannot form a useful bounds box, so the camera centres on it at zoom 15
        // instead. An empty list falls through to the bounds branch.
        if (latLngs.size == 1) {
            mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLngs[0]))//设置地图中心点
            mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))//设置地图显示的缩放级别
        } else {
            val builder = LatLngBounds.Builder()
            for (latLng in latLngs) {
                builder.include(latLng)
            }
            val latLngBounds = builder.build()
            // Two status updates are built from the same bounds and padding and applied one after
            // the other, with the bounds-only update last.
            mBaiduMap!!.setMapStatus(MapStatusUpdateFactory
                    .newLatLngZoom(latLngBounds,
                            paddingTopAndBottom,
                            paddingTopAndBottom,
                            paddingLeftAndRight,
                            paddingLeftAndRight))
            mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBounds,
                    paddingTopAndBottom,
                    paddingTopAndBottom,
                    paddingLeftAndRight,
                    paddingLeftAndRight))
        }
    }

    /**
     * 画直线
     */
    private fun drawLine(lng1: LatLng, lng2: LatLng) {
        // The segment is drawn as a 4-pixel-wide polyline in a fixed orange colour.
        val points = ArrayList<LatLng>()
        points.add(lng1)
        points.add(lng2)
        val polylineOption = PolylineOptions()
                .width(4)
                .color(Color.parseColor("#FF9955"))
                .points(points)
        mBaiduMap?.addOverlay(polylineOption)
    }

    /**
     * Resetting isLine stops the next instance from inheriting a stale flag; overlays are cleared
     * before the map view is destroyed.
     */
    override fun onDropViewInstance(view: FrameLayout) {
        super.onDropViewInstance(view)
        isLine = null
        mBaiduMap?.clear()
        mMapView?.onDestroy()
    }
}
