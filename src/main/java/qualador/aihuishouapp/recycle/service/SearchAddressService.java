package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.ChangeAddressToLocation;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 地图地址服务，参数由 HttpMethods 生成
 */
public interface SearchAddressService {

    /**
     * 按关键字搜索地点
     */
    @GET("place/v2/search")
    Observable<SearchAddressEntity> searchAddress(@QueryMap Map<String, String> params);

    /**
     * 地点输入联想
     */
    @GET("place/v2/suggestion")
    Observable<JsonObject> getSuggestionAddress(@QueryMap Map<String, String> params);

    /**
     * 经纬度转地址
     */
    @GET("geocoder/v2/")
    Observable<changeAddressEntity> changeAddress(@QueryMap Map<String, String> params);

    /**
     * 经纬度转地址，返回原始 json
     */
    @GET("geocoder/v2/")
    Observable<JsonObject> reverseGeocode(@QueryMap Map<String, String> params);

    /**
     * 地址转经纬度
     */
    @GET("geocoder/v2/")
    Observable<ChangeAddressToLocation> geocode(@QueryMap Map<String, String> params);
}
