package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.recycle.service.SearchAddressService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 地图地址服务：地址搜索、联想、正向与逆向地理编码，以及它们的请求参数。
 */
public class HttpMethods {

    public static final String MAP_BASE_URL = BuildConfig.BACKEND_URL + "map/";

    private static volatile HttpMethods instance;

    private final SearchAddressService searchAddressService;

    private HttpMethods() {
        searchAddressService = new Retrofit.Builder()
                .baseUrl(MAP_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SearchAddressService.class);
    }

    public static HttpMethods getInstance() {
        if (instance == null) {
            synchronized (HttpMethods.class) {
                if (instance == null) {
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }

    public SearchAddressService getApiService() {
        return searchAddressService;
    }

    public SearchAddressService getAddressService() {
        return searchAddressService;
    }

    public SearchAddressService getSearchAddressService() {
        return searchAddressService;
    }

    /**
     * 在城市内按关键字搜索地点
     */
    public Map<String, String> getMapparams(String query, String region) {
        Map<String, String> params = jsonParams();
        params.put("query", query);
        params.put("region", region);
        return params;
    }

    public Map<String, String> getSearchAddressParams(String keyword, String region) {
        return getMapparams(keyword, region);
    }

    /**
     * 经纬度转地址（逆地理编码）
     */
    public Map<String, String> getChangeAddressparams(String lat, String lng) {
        Map<String, String> params = jsonParams();
        params.put("location", lat + "," + lng);
        return params;
    }

    public Map<String, String> buildGeocoderParams(String lng, String lat) {
        return getChangeAddressparams(lat, lng);
    }

    /**
     * 地址转经纬度（地理编码）
     */
    public Map<String, String> getGeocodeParams(String address) {
        Map<String, String> params = jsonParams();
        params.put("address", address);
        return params;
    }

    public Map<String, String> buildSearchAddressUrl(String address, String mapKey) {
        Map<String, String> params = getMapparams(address, "");
        params.put("ak", mapKey);
        return params;
    }

    /**
     * 地点输入联想，radius 为以米计的范围
     */
    public Map<String, String> buildSuggestionParams(String cityName, String keyword, int radius) {
        Map<String, String> params = getMapparams(keyword, cityName);
        params.put("radius", String.valueOf(radius));
        return params;
    }

    private Map<String, String> jsonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("output", "json");
        return params;
    }
}
