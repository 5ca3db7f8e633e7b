/*
 * Location helpers built on the shared preferences from UserUtils. They keep several separate
 * values: the latest location fix as JSON under "key_location_city", a user-chosen city as JSON
 * under "key_choose_city", the plain city name and id, and the located city's name and id.
 * Distances between coordinates come from Baidu's DistanceUtil and are formatted as metres or
 * kilometres. City changes and Baidu location refreshes are announced on EventBus. The lower part
 * of the file only forwards old method names to the methods above it.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.LocationRefresh;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.GsonUtils;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位相关工具类
 */
public class LocationUtil {
    private static SharedPreferences getPreferences() {
        return UserUtils.getPreferences();
    }

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static void saveLocationTime() {
        SharedPreferences.Editor editor = getEditor();
        // Stores the current wall-clock time in milliseconds; getLocationTime reads 0 until this
        // has run.
        editor.putLong("key_location_info_time", System.currentTimeMillis());
        editor.apply();
    }

    public static long getLocationTime() {
        return getPreferences().getLong("key_location_info_time", 0);
    }

    public static String getCityName() {
        // "" until saveCity or saveCityName writes a name.
        return getPreferences().getString("city_name", "");
    }

    public static void saveCity(String cityName, int cityId) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("city_name", cityName);
        editor.putInt("city_id", cityId);
        // commit writes both values synchronously, so they are in place before changeCity posts
        // its event.
        editor.commit();
    }

    public static int getCityId() {
        // -1 means no city id has been stored.
        return getPreferences().getInt("city_id", -1);
    }

    public static JSONObject getLocationJson() {
        JSONObject jsonObject = new JSONObject();
        // Values are strings; with no cached fix both read "0.0".
        jsonObject.put("lat", String.valueOf(getCachedLatitude()));
        jsonObject.put("lng", String.valueOf(getCachedLongitude()));
        return jsonObject;
    }

    /**
     * 处理定位请求返回结果
     * */
    public static void handleLocationResult(LocationEntity result) {
        // A null result changes nothing. Name and id are always stored, but the refresh event is
        // posted only for Baidu locations.
        if (result != null) {
            setLocationCityName(result.getCityName());
            setLocationCityId(result.getCityId());
            if (result.isBDLocation()) {
                EventBus.getDefault().post(new LocationRefresh("refresh_location"));
            }
        }
    }
    /**
     * 从定位缓存中获取最新的纬度值
     */
    public static double getCachedLatitude() {
        LocationEntity locationEntity = getCachedLocation();
        // Returns 0 when no fix is cached or the cached JSON cannot be read.
        return locationEntity != null ? locationEntity.getLatitude() : 0d;
    }

    /**
     * 从定位缓存中获取最新的经度值
     */
    public static double getCachedLongitude() {
        LocationEntity locationEntity = getCachedLocation();
        return locationEntity != null ? locationEntity.getLongitude() : 0d;

    }


    /**
     * 设置定位结果中的城市id
     */
    public static void setLocationCityId(Integer locationCityId) {
        SharedPreferences.Editor editor = getEditor();
        // A null or 0 id removes the key, so getLocationCityId returns null rather than 0.
        if (locationCityId != null && locationCityId != 0) {
            editor.putInt("location_city_id_key", locationCityId);
        } else {
            editor.remove("location_city_id_key");
        }
        editor.apply();
    }

    /**
     * 获取定位城市id
     */
    public static Integer getLocationCityId() {
        int cityId = getPreferences().getInt("location_city_id_key", 0);
        if (cityId == 0) {
            return null;
        }
        return cityId;
    }

    /**
     * 设置定位城市
     */
    public static void setLocationCityName(String cityName) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("location_city_key", cityName);
        editor.apply();
    }

    /**
     * 获取定位城市
     */
    public static String getLocationCityName() {
        return getPreferences().getString("location_city_key", "");
    }


    /**
     * 缓存的定位经纬度是否有效
     */
    public static Boolean hasValidLocation() {
        LocationEntity locationEntity = getCachedLocation();
        if (locationEntity == null) {
            return false;
        }
        // Both coordinates must be positive: 31.2 and 121.5 is valid, but 0 in either one is not.
        return locationEntity.getLatitude() > 0 && locationEntity.getLongitude() > 0;
    }

    /**
     * 存储定位信息
     */
    public static void saveLocationByKey(String key, LocationEntity locationEntity) {
        SharedPreferences.Editor editor = getEditor();
        // Passing null removes the key, which clears that cache.
        if (locationEntity != null) {
            editor.putString(key, GsonUtils.toJson(locationEntity));
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * 获取定位信息
     */
    public static LocationEntity getLocationByKey(String key) {
        SharedPreferences shp = getPreferences();
        try {
           // A read failure yields null, so callers must handle a missing entity.
           return GsonUtils.fromJson(shp.getString(key, ""), LocationEntity.class);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * 从定位缓存中获取地址信息
     */
    public static LocationEntity getCachedLocation() {
        return getLocationByKey("key_location_city");
    }

    /**
     * 计算给定经纬度与缓存定位之间的距离文本
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static String getDistanceTextFromCache(double latitude, double longitude) {
        // Non-positive coordinates, including 0, are treated as missing and give "".
        if (latitude <= 0 || longitude <= 0) {
            return "";
        }


        double locationLatitude = LocationUtil.getCachedLatitude();
        double locationLongitude = LocationUtil.getCachedLongitude();

        if (locationLatitude <= 0 || locationLongitude <= 0) {
            return "";
        }

        // The result is in whole metres and is formatted the same way as formatDistance.
        long distance = calculateDistance(latitude,
                longitude,
                locationLatitude,
                locationLongitude);
        return formatDistance(distance);
    }

    /**
     * 计算两个位置的距离，单位：米
     */
    public static long calculateDistance(double latitudeA, double longitudeA, double latitudeB, double longitudeB) {
        // Only the second point is checked here; a non-positive second coordinate gives 0.
        if (latitudeB <= 0 || longitudeB <= 0) {
            return 0;
        }
        double distance = 0;
        try {
            distance = DistanceUtil.getDistance(new LatLng(latitudeA, longitudeA), new LatLng(latitudeB, longitudeB));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast truncates (1234.9 becomes 1234), and an exception leaves 0.
        return (long) distance;
    }


    /**
     * 格式化距离
     */
    public static String formatDistance(double distance) {
        DecimalFormat df = new DecimalFormat("#######.#");
        String string;
        // Below 1000 the value is truncated to metres: 850.7 gives "850m". From 1000 up it is
        // kilometres with at most one decimal: 12345 gives "12.3km" and 2000 gives "2km".
        if (distance < 1000) {
            string = (long) distance + "m";
        } else {
            String km = df.format(distance / 1000);
            string = km + "km";//数据保留1位小数点
        }
        return string;
    }

    /***
     * 地图距离计算
     */
    public static String formatDistanceBetween(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return "";
        }
        try {
            // Any exception from the distance call results in "".
            double distance = DistanceUtil.getDistance(from, to);
            return formatDistance(distance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 比较缓存的城市与缓存的最新定位得到的城市是否相同
     */
    public static boolean isSameAsCachedCity() {
        String cachedCityName = LocationUtil.getCityName();
        return isCityMatchesLocation(cachedCityName);
    }

    public static boolean isCityMatchesLocation(String changeCityName) {
        String rawLocationCityName = getLocationCityName();
        // Matching uses containment in either direction, so a located "Shanghai City" matches a
        // chosen "Shanghai". An empty name on either side never matches.
        return !TextUtils.isEmpty(rawLocationCityName)
                && !TextUtils.isEmpty(changeCityName)
                && (rawLocationCityName.contains(changeCityName) || changeCityName.contains(rawLocationCityName));
    }


    public static void changeCity(String cityName, int cityId) {
        // The entity carries only a name and an id, no coordinates.
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.setCityName(cityName);
        locationEntity.setCityId(cityId);
        saveLocationByKey("key_choose_city", locationEntity);
        saveCity(cityName, cityId);
        // The event is posted last, so subscribers already see the new city name and id.
        EventBus.getDefault().post(new ChangeCityEvent(cityName, cityId));
    }

    //------------------------------- 其他页面叫的旧名字，各转到上面的方法

    public static double getLatitude() {
        return getCachedLatitude();
    }

    public static double getLongitude() {
        return getCachedLongitude();
    }

    public static boolean isLocationSuccess() {
        return hasValidLocation();
    }

    public static boolean isLocationEnabled() {
        // Same check as hasValidLocation; it only inspects the cached coordinates.
        return hasValidLocation();
    }

    /**
     * 存储最新的定位结果（定位缓存）
     */
    public static void saveLocation(LocationEntity locationEntity) {
        // The latest fix goes under "key_location_city", the key that getCachedLocation reads.
        saveLocationByKey("key_location_city", locationEntity);
    }

    public static void saveLocateCityInfo(LocationEntity locationEntity) {
        saveLocation(locationEntity);
    }

    public static LocationEntity getCity(String key) {
        return getLocationByKey(key);
    }

    public static LocationEntity getLocationInfo(String key) {
        return getLocationByKey(key);
    }

    public static void saveChooseCity(String cityName, int cityId) {
        changeCity(cityName, cityId);
    }

    public static void saveCityName(String cityName) {
        // Writes only the name, using apply, and leaves city_id as it was, unlike saveCity.
        getEditor().putString("city_name", cityName).apply();
    }

    public static void saveCityId(int cityId) {
        getEditor().putInt("city_id", cityId).apply();
    }

    public static void setCityId(int cityId) {
        saveCityId(cityId);
    }
}
