/*
 * Bound service that answers location requests sent as Messenger messages. A client binds, gets
 * the Messenger from onBind and sends a message carrying replyTo; the handler keeps that reply
 * Messenger and starts a one-shot fix. When the SDK calls back, the result becomes a
 * LocationEntity and is sent back as a message with what 1. The entity is attached under
 * "location" only when a city name was resolved, and the fix is then stopped.
 */
package qualador.aihuishouapp.recycle.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;

/**
 * 定位结果服务
 */
public class LocationService extends Location {


    /**
     * Holds the replyTo of the latest request; a newer request replaces it, so results go to
     * whoever asked last.
     */
    public Messenger clientMessenger;
    //服务端接受的客户端的消息处理
   Handler incomingHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The incoming message's what and data are ignored; only replyTo is used.
            clientMessenger=msg.replyTo;
            requestLocation(getApplicationContext());
            Log.e("TAG", "接收到客户端的定位请求");
        }
    };

    /**
     * Wraps incomingHandler, so the binder returned by onBind delivers client messages to that
     * handler.
     */
    private Messenger messenger = new Messenger(incomingHandler);


    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }


    private void requestLocation(Context context){
        startLocation(context);
    }

    /**
     * Stops any running fix when the service is destroyed, as happens once the last bound client
     * unbinds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定位
        stopLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            // These branches by location type only log. Every type, error types included, falls
            // through to the same conversion and reply below.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                // GPS定位
                Log.e("TAG", "GPS定位");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                Log.e("TAG", "网络定位");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
                Log.e("TAG", "离线定位");

            } else if (location.getLocType() == BDLocation.TypeServerError) {
                // 服务端网络定位失败
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                // 网络连接失败
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                // 定位条件被拒绝
            }
            Log.e("TAG","定位：市："+location.getCity()+" | 区："+location.getDistrict()+" | 具体地址："+location.getAddrStr()+" | " +
                    "lat:" +
                    ""+
                    location.getLatitude()+
                    " | lon:"+location.getLongitude()+" | CityCode:"+location.getCityCode());
        }
        // A null location, or one without a city, yields an empty entity, so the reply then
        // carries no data.
        LocationEntity locationEntity = toLocationEntity(location);
        Message message = Message.obtain(null, 1);
        Bundle bundle=new Bundle();
        // Example: a fix whose getCity() is empty sends a what-1 message with no bundle set, which
        // the client treats as failure.
        if (!TextUtils.isEmpty(locationEntity.getCityName())) {
            bundle.putSerializable("location",locationEntity);
            message.setData(bundle);
        }
        try {
            clientMessenger.send(message);
            // Stopping after a successful send ends the one-shot fix; if send throws, the client
            // keeps running until stopLocation or onDestroy.
            stopLocation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 转为自定义的实体
     */
    private LocationEntity toLocationEntity(BDLocation bdLocation) {
        LocationEntity locationEntity = new LocationEntity();
        // Only locations with a non-empty city fill the entity; ipLocation is set false and
        // BDLocation true to mark where it came from.
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
            locationEntity.setCityName(bdLocation.getCity());
            locationEntity.setAddrStr(bdLocation.getAddrStr());
            locationEntity.setDistrict(bdLocation.getDistrict());
            locationEntity.setLatitude(bdLocation.getLatitude());
            locationEntity.setLongitude(bdLocation.getLongitude());
            locationEntity.setHasAddr(bdLocation.hasAddr());
            locationEntity.setProvinceName(bdLocation.getProvince());
            locationEntity.setRadius(bdLocation.getRadius());
            locationEntity.setIpLocation(false);
            locationEntity.setBDLocation(true);
        }
        return locationEntity;
    }

}
