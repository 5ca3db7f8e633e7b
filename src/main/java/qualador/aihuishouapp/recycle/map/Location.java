/*
 * Abstract Android service base that owns one Baidu location client and registers itself as that
 * client's listener; subclasses supply onReceiveLocation. startLocation builds and configures the
 * client only when none exists. stopLocation discards the client, so the next start builds a fresh
 * one.
 */
package qualador.aihuishouapp.recycle.map;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public abstract class Location extends Service implements BDLocationListener {
    /**
     * 定位客户端
     */
    private LocationClient locationClient = null;


    /**
     * 开始定位
     *
     * @param context 用于创建定位客户端的 Context
     */
    public void startLocation(Context context) {
        if (locationClient == null) {
            locationClient = new LocationClient(context);
            // The options ask for one high-accuracy fix in bd09ll coordinates, with address data
            // and GPS allowed; a scan span of 0 goes with the one-shot setting.
            LocationClientOption option = new LocationClientOption();
            //设置定位模式为高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型
            option.setCoorType("bd09ll");
            //单次定位
            option.setOnceLocation(true);
            //设置定位请求的间隔，int类型，单位ms
            option.setScanSpan(0);
            //设置需要地址信息
            option.setIsNeedAddress(true);

            // 设置是否使用gps
            option.setOpenGps(true);
            locationClient.setLocOption(option);
        }
        //注册监听
        locationClient.registerLocationListener(this);
        // The listener is registered and the client started on every call, including when the
        // client already existed.
        locationClient.start();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            Log.e("TAG", "结束定位");
            //停止定位
            locationClient.stop();
            // Clearing the field makes the next startLocation create and configure a new client.
            locationClient = null;
        }
    }
}
