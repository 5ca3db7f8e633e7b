/*
 * Runs one location request for a screen. It handles the in-app consent dialog and the system
 * permission prompt, returns a cached location while it is fresh, or binds LocationService and
 * waits for its reply. A reply from the service goes through the city lookup on
 * DubaiCommonService, and the resolved city is cached and delivered. Start with locate or
 * locateSilently and a callback. notifySuccess and notifyFailure call that callback once and then
 * release, which unbinds the service and clears the callback, so a manager serves one request at a
 * time.
 */
package qualador.aihuishouapp.recycle.map;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import qualador.aihuishouapp.recycle.callbackinterface.PermissionDialogCallbackInterface;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.qualador.opensource.thirdparty.baidu.BaiduSDKManager;
import com.welsafen.aihuishouapp.basics.log.ALogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 定位服务管理类
 */
public class LocationServiceManager {
    /**
     * Used for permission checks, the consent dialog and binding the service.
     */
    public Activity activity;

    @Inject
    DubaiCommonService dubaiCommonService;

    public LocationServiceManager(Activity activity) {
        // Injection runs first, so dubaiCommonService is set before any city lookup can start.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.activity = activity;
    }

    /**
     * 未获得精确定位权限时返回true
     */
    public static boolean lacksLocationPermission(Context context) {
        // Returns true when fine-location permission is NOT granted; every caller below relies on
        // that meaning.
        int result = ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return result != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否允许同意位置信息提示
     */
    public static boolean isLocationAgreed() {
        // Reports whether the in-app location dialog was already shown; locate shows the dialog
        // only while this is false.
        return AppConfigUtil.isLocationPermissionDialogShown();
    }

    /**
     * Both Messengers are set in onServiceConnected and cleared on disconnect.
     */
    private Messenger serviceMessenger;// 服务端Messenger
    private Messenger replyMessenger;// 客户端Messenger

    /**
     * 定位结果回调
     */
    private LocationCallback locationCallback = null;

    /**
     * 是否绑定了定位Service
     */
    private boolean isBound = false;

    /**
     * On connection this sends the service one message whose replyTo is replyMessenger; that
     * message alone starts the fix, and the answer arrives in replyHandler.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * 与服务的连接断开时调用
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
            replyMessenger = null;
            isBound = false;
        }

        /**
         * 绑定服务的时调用
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // isBound becomes true only here, so unbindLocationService does nothing between
            // bindService and this callback.
            isBound = true;
            // 1、获取服务端Messenger
            serviceMessenger = new Messenger(service);
            // 2、初始化客户端Messenger
            replyMessenger = new Messenger(replyHandler);
            /**
             * 发送数据到服务端
             */
            /* 3、创建消息 */
            Message message = Message.obtain(null, null);
            // 4、设置用于接收服务端消息的Messenger
            message.replyTo = replyMessenger;
            // 5、向服务端发送消息
            try {
                // Message.obtain(null, null) leaves what at 0; the service's handler reads only
                // replyTo.
                serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 处理服务端返回的消息
     */

    private Handler replyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled. LocationService sends that code whether or not it found a
            // location, and the presence of the "location" entry decides success.
            if (msg.what == 1) {
                // getData returns an empty bundle when the service set none, so a reply without a
                // city reaches notifyFailure.
                if (msg.getData() != null && msg.getData().getSerializable("location") != null) {
                    /**
                     * 解析城市并回调
                     */
                    resolveCityAndDeliver((LocationEntity) msg.getData().getSerializable("location"));
                } else {
                    notifyFailure();
                }
            }
        }
    };


    /**
     * Checks run in this order: the consent dialog or a remembered refusal while permission is
     * missing, then the cache, then binding when permission is held, and otherwise the system
     * prompt, which is shown at most once. Example: a first call without permission shows the
     * dialog and returns; if the user accepts, onGranted requests the system permission; after
     * onDenied, a later call fails at the isLocationPermissionGranted check.
     */
    public void locate(LocationCallback callback) {
        this.locationCallback = callback;
        if (lacksLocationPermission(activity)) {
            if (!isLocationAgreed()) {
                // Marked before the dialog is shown, so any later call takes the else branch
                // instead of showing it again.
                AppConfigUtil.markLocationPermissionDialogShown();
                DialogUtils.createLocationPermissionDialog(activity, new PermissionDialogCallbackInterface() {
                    @Override
                    public void onGranted() {
                        AppConfigUtil.setLocationPermissionGranted(true);
                        requestPermissionAndLocate();
                    }

                    @Override
                    public void onDenied() {
                        AppConfigUtil.setLocationPermissionGranted(false);
                        notifyFailure();
                    }
                }).show();
                // The dialog callbacks continue the request, so this path must not fall through to
                // the cache or binding.
                return;
            } else {
                if (!AppConfigUtil.isLocationPermissionGranted()) {
                    // 用户选择不同意，直接失败并返回
                    notifyFailure();
                    return;
                }
            }
        }
        // Without permission, the cached city key is overwritten with null before the cache is
        // consulted.
        if (lacksLocationPermission(activity)) {
            LocationUtil.saveLocationByKey("key_location_city", null);
        }
        // 先尝试使用缓存地址
        if (tryUseCachedLocation()) return;
        // 已有权限时直接绑定定位服务
        if (!lacksLocationPermission(activity)) {
            bindLocationService();
            return;
        }
        //申请定位权限
        if (AppConfigUtil.isSystemLocationPermissionShown()) {
            // The system prompt was already shown once, so it is not shown again and the request
            // fails.
            notifyFailure();
        } else {
            requestPermissionAndLocate();
        }
    }

    /**
     * 后台静默定位
     *
     * @param callback 定位结果回调
     */
    public void locateSilently(LocationCallback callback) {
        // Works like locate after its dialog stage but never shows the dialog or the system
        // prompt; missing permission ends in failure after the cache check.
        this.locationCallback = callback;
        if (lacksLocationPermission(activity)) {
            LocationUtil.saveLocationByKey("key_location_city", null);
        }
        // 先尝试使用缓存地址
        if (tryUseCachedLocation()) return;
        // 已有权限时直接绑定定位服务
        if (!lacksLocationPermission(activity)) {
            bindLocationService();
            return;
        }
        notifyFailure();
    }

    /**
     * 尝试使用缓存地址
     *
     * @return 是否使用了缓存地址
     */
    private boolean tryUseCachedLocation() {
        LocationEntity localLocation = LocationUtil.getLocationByKey("key_location_city");
        // The cache is used when the last saved time is under 30 minutes old (30 * 60 * 1000 =
        // 1,800,000 ms) and the entity has an address. Example: an entity saved 20 minutes ago is
        // 1,200,000 ms old, so it is delivered without binding.
        if ((System.currentTimeMillis() - LocationUtil.getLocationTime()) < 30 * 60 * 1000
                && localLocation != null && localLocation.isHasAddr()) {
            ALogManager.INSTANCE.logError("小于30分钟使用缓存地址：" + localLocation.getLatitude() + localLocation.getLongitude() +
                    "---" + localLocation.getAddrStr());
            notifySuccess(localLocation);
            return true;
        }
        return false;
    }

    /**
     * 申请权限并定位
     */
    private void requestPermissionAndLocate() {
        // Marked before the request, so locate never shows the system prompt again, whatever the
        // answer.
        AppConfigUtil.markSystemLocationPermissionShown();
        RxPermissionUtil.createRxPermissions(activity)
                .request(Permission.LOCATION)
                .subscribe(granted -> {
                    // A grant binds the service; a refusal, or an error from the permission
                    // stream, fails the request.
                    if (granted) {
                        bindLocationService();
                        ALogManager.INSTANCE.logError("定位权限允许");
                    } else {
                        notifyFailure();
                        ALogManager.INSTANCE.logError("定位权限不允许");
                    }
                }, throwable -> {
                    notifyFailure();
                });
    }

    /**
     * 绑定定位服务
     */
    private void bindLocationService() {
        // Initializes the location SDK before the service is bound and starts a fix.
        BaiduSDKManager.init(AppApplication.getInstance());

        Intent intent = new Intent(activity, LocationService.class);
        // BIND_AUTO_CREATE starts LocationService if needed; the result arrives later through
        // serviceConnection.
        boolean bindResult = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // 检查绑定结果
        if (!bindResult) {
            ALogManager.INSTANCE.logError("绑定失败");
            isBound = false;
        }
    }

    /**
     * 解绑定位服务
     */
    public void unbindLocationService() {
        // Unbinds only after onServiceConnected has set isBound, then resets the flag so repeated
        // calls do nothing.
        if (activity != null && isBound) {
            activity.unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * 解析城市并回调
     */
    private void resolveCityAndDeliver(LocationEntity locationEntity) {
        // After release the callback is null, so a late reply from the service is dropped here.
        if (locationCallback == null) {
            ALogManager.INSTANCE.logError("locationCallback == null");
            return;
        }

        // An entity without a city name, or with latitude equal to Double.MIN_VALUE, counts as no
        // location.
        if (locationEntity == null || TextUtils.isEmpty(locationEntity.getCityName())
                || locationEntity.getLatitude() == Double.MIN_VALUE) {
            notifyFailure();
            return;
        }

        // 根据经纬度定位城市
        dubaiCommonService.locateCity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cityId -> {
                            // The lookup runs on the io scheduler with RetryWithDelay and is
                            // observed on the main thread, so caching and the callback run there.
                            // A response counts only when it is successful and has data; its id
                            // and city name then replace the SDK's city.
                            if (cityId != null && cityId.isSuccessful() && cityId.getData() != null) {
                                ALogManager.INSTANCE.logError("根据经纬度定位：" + cityId.getData().getCityName() + cityId.getData().getId());
                                locationEntity.setCityId(cityId.getData().getId());
                                locationEntity.setCityName(cityId.getData().getCityName());
                                // Only entities with address data are cached with a fresh time,
                                // which is what tryUseCachedLocation requires.
                                if (locationEntity.isHasAddr()) {
                                    ALogManager.INSTANCE.logError(locationEntity.getLatitude() + "---" + locationEntity.getLongitude());
                                    LocationUtil.saveLocationTime();
                                    LocationUtil.saveLocationByKey("key_location_city", locationEntity);
                                }
                                // handleLocationResult runs before the callback, so it sees the
                                // entity with the server's city already set.
                                LocationUtil.handleLocationResult(locationEntity);
                                notifySuccess(locationEntity);
                            } else {
                                notifyFailure();
                            }
                        },
                        throwable -> {
                            notifyFailure();
                        }
                );
    }

    /**
     * Calls the callback once; release then clears it, so any later result for the same request is
     * ignored.
     */
    private void notifySuccess(LocationEntity locationEntity) {
        if (locationCallback != null) {
            locationCallback.onLocationSuccess(locationEntity);
            release();
        }
    }

    private void notifyFailure() {
        if (locationCallback != null) {
            locationCallback.onLocationFailure();
            release();
        }
    }

    /**
     * Public so the owner can drop a pending request: unbinds the service and clears the callback,
     * after which replies are ignored.
     */
    public void release() {
        unbindLocationService();
        locationCallback = null;
    }
}
