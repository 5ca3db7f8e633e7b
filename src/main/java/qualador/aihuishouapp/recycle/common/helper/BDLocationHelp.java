/*
 * Geocodes an address text into a Baidu LatLng through the app's search-address API. The request
 * runs on the IO scheduler, is retried by RetryWithDelay, and delivers its result on the main
 * thread. Empty results and errors are both reported as (0, 0).
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.HttpMethods;

import com.baidu.mapapi.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能：百度地图获取经纬度的帮助类
 */

public class BDLocationHelp {

    /**
     * The callback is overwritten by each geocode call, so if two requests overlap, both results
     * go to the most recent callback.
     */
    private LatLngCallback callback;

    public interface LatLngCallback {
        void onLocated(LatLng latLng);
    }

    public void geocode(String address, LatLngCallback callback) {
        this.callback = callback;
        // The request URL is built from the address and the application's map key.
        HttpMethods.getInstance().getApiService().searchAddress(HttpMethods.getInstance().buildSearchAddressUrl(address, AppApplication.getInstance().getMapKey()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // A null response, or a response that is not a SearchAddressEntity, gives (0,
                    // 0).
                    if (o != null && o instanceof SearchAddressEntity) {
                        List<SearchAddressEntity.ResultBean> beanList = o.getResult();
                        // Only the first result is used; an empty list, or a first result without
                        // a location, gives (0, 0).
                        if (beanList != null && beanList.size() > 0 && beanList.get(0).getLocation() != null) {
                            LatLng latLng = new LatLng(beanList.get(0).getLocation().getLat(), beanList.get(0).getLocation().getLng());
                            notifyCallback(latLng);
                        } else {
                            LatLng latLng = new LatLng(0.0, 0.0);
                            notifyCallback(latLng);
                        }
                    } else {
                        LatLng latLng = new LatLng(0.0, 0.0);
                        notifyCallback(latLng);
                    }
                }, o -> {
                    // Errors that remain after the retries are reported as (0, 0), so a caller
                    // cannot tell a failure from an empty result.
                    notifyCallback(new LatLng(0.0, 0.0));
                });
    }

    /**
     * A null callback makes the result silently dropped.
     */
    private void notifyCallback(LatLng latLng) {
        if (callback != null) {
            callback.onLocated(latLng);
        }
    }
}
