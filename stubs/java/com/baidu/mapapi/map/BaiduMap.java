// Stand-in for the Baidu Map SDK's BaiduMap: holds the overlays, info window, own-location layer, status and listeners as the code sets them; draws no map tiles and reaches no server.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnBaseIndoorMapListener {
        void onBaseIndoorMapMode(boolean inIndoorMode, MapBaseIndoorMapInfo info);
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindow infoWindow;
    private MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(39.915, 116.404)).zoom(12f).build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean indoorEnabled;
    private boolean mapPoiShown = true;
    private final int[] viewPadding = new int[4];
    private boolean loaded;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnBaseIndoorMapListener onBaseIndoorMapListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
    }

    // ---- info window ----

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null && window.view != null) {
            mapView.showInfoWindowView(window.view);
        }
    }

    /**
     * hideOthers is ignored, so this stub holds one info window at a time; the Baidu SDK keeps the
     * other windows shown when it is false.
     */
    public void showInfoWindow(InfoWindow window, boolean hideOthers) {
        showInfoWindow(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view != null) {
            mapView.hideInfoWindowView(infoWindow.view);
        }
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ---- status ----

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus changed = update.apply(mapStatus, mapView.getWidth(), mapView.getHeight());
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
        }
        mapStatus = changed;
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    /** Moves at once: this map draws no frames in between. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        viewPadding[0] = left;
        viewPadding[1] = top;
        viewPadding[2] = right;
        viewPadding[3] = bottom;
    }

    public void showMapPoi(boolean show) {
        this.mapPoiShown = show;
    }

    // ---- own location ----

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    /** The older spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    // ---- indoor maps ----

    public void setIndoorEnable(boolean enabled) {
        this.indoorEnabled = enabled;
    }

    public void setOnBaseIndoorMapListener(OnBaseIndoorMapListener listener) {
        this.onBaseIndoorMapListener = listener;
    }

    /** No indoor map data is held here, so no floor can be switched to. */
    public boolean switchBaseIndoorMapFloor(String floor, String buildingId) {
        return false;
    }

    // ---- listeners ----

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                onMapLoadedCallback.onMapLoaded();
            }
        }
    }

    /** A tap on the map at a point: hands it to the click listener. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** A tap on a marker of this map: hands it to the marker click listener. */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && marker.map == this && onMarkerClickListener.onMarkerClick(marker);
    }

    View getMapView() {
        return mapView;
    }
}
