package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Directions to a shop in the map apps the phone has (Baidu, Gaode/Amap, Tencent), or on Baidu's web map.
 * Baidu takes BD-09 coordinates; the others GCJ-02 ("Mars") ones.
 */
public class NavigationUtils {
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private NavigationUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The names of the map apps installed, in the order Baidu, Gaode, Tencent. */
    public static List<String> getInstalledMapNames(Context context) {
        List<String> names = new ArrayList<>();
        if (isAppInstalled(context, PACKAGE_BAIDU)) {
            names.add("百度地图");
        }
        if (isAppInstalled(context, PACKAGE_GAODE)) {
            names.add("高德地图");
        }
        if (isAppInstalled(context, PACKAGE_TENCENT)) {
            names.add("腾讯地图");
        }
        return names;
    }

    /** GCJ-02 to BD-09. */
    public static LatLng toBaiduCoord(LatLng point) {
        double z = Math.sqrt(point.longitude * point.longitude + point.latitude * point.latitude)
                + 0.00002 * Math.sin(point.latitude * X_PI);
        double theta = Math.atan2(point.latitude, point.longitude) + 0.000003 * Math.cos(point.longitude * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /** BD-09 to GCJ-02. */
    public static LatLng toMarsCoord(LatLng point) {
        double x = point.longitude - 0.0065;
        double y = point.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static String buildBaiduMapUri(String latitude, String longitude, String name) {
        return "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + Uri.encode(name)
                + "&coord_type=bd09ll&mode=driving";
    }

    public static String getBaiduAppUri(String latitude, String longitude, String name, String source) {
        return buildBaiduMapUri(latitude, longitude, name) + "&src=" + Uri.encode(source);
    }

    public static String buildAmapUri(String source, String name, String latitude, String longitude) {
        return "amapuri://route/plan/?sourceApplication=" + Uri.encode(source) + "&dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
    }

    public static String getGaodeUri(String source, String latitude, String longitude, String name) {
        return buildAmapUri(source, name, latitude, longitude);
    }

    /** Directions in Tencent Maps; {@code referer} names who asks (the app's key or the place's address). */
    public static String buildQqMapUri(String latitude, String longitude, String name, String referer) {
        return "qqmap://map/routeplan?type=drive&tocoord=" + latitude + "," + longitude + "&to=" + Uri.encode(name)
                + "&referer=" + Uri.encode(referer);
    }

    public static String getTencentUri(String latitude, String longitude, String name, String referer) {
        return buildQqMapUri(latitude, longitude, name, referer);
    }

    public static String getBaiduWebMarkerUrl(String latitude, String longitude, String name, String source) {
        return "https://api.map.baidu.com/marker?location=" + latitude + "," + longitude + "&title=" + Uri.encode(name)
                + "&content=" + Uri.encode(name) + "&output=html&src=" + Uri.encode(source);
    }

    public static String getBaiduWebRouteUrl(String fromLatitude, String fromLongitude, String latitude, String longitude,
                                             String name, String source) {
        return "https://api.map.baidu.com/direction?origin=latlng:" + fromLatitude + "," + fromLongitude + "|name:我的位置"
                + "&destination=latlng:" + latitude + "," + longitude + "|name:" + Uri.encode(name)
                + "&mode=driving&region=&output=html&src=" + Uri.encode(source);
    }
}
