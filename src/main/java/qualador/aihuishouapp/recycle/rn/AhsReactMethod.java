/*
 * Implements the BridgeNativeMethod callbacks with this app's services. They cover routing through
 * ARouter, opening web pages, reporting environment, location, brand and model, posting app
 * events, Alipay and WeChat payments, share availability and WeChat mini programs. Payment results
 * arrive asynchronously: Alipay's through an OnXPayListener, WeChat's through the promise handed
 * to an AmpActivity.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.DevEnvironmentUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.events.RefreshEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.XPayUtil;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.qualador.ahslib.entity.Event;
import com.qualador.ahslib.impl.BridgeNativeMethod;
import com.qualador.ahslib.util.RNMapUtil;
import com.qualador.xpay.XPay;
import com.qualador.xpay.alipay.AliPayReq;
import com.qualador.xpay.alipay.util.PayResult;
import com.qualador.xpay.listen.OnXPayListener;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import org.greenrobot.eventbus.EventBus;

public class AhsReactMethod extends BridgeNativeMethod {

    @Override
    public void openRoute(Activity activity, String path, Bundle bundle, final Promise promise) {
        // Paths starting with "/" go to ARouter without a callback, so their promise is never
        // settled. Anything else is parsed as a URI and rejects from the callback's onLost.
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("/")) {
                ARouter.getInstance().build(path).with(bundle).navigation(activity);
            } else {
                // Non-slash paths are given to ARouter as a parsed Uri instead of a path string.
                ARouter.getInstance().build(Uri.parse(path)).with(bundle).navigation(activity, new NavCallback() {
                    // onArrival is empty, so a successful navigation also leaves the promise
                    // unsettled. Only onLost settles it, by rejecting.
                    @Override
                    public void onArrival(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        promise.reject(new Throwable("跳转路由有误"));
                    }

                });
            }

        } else {
            // A null or empty path rejects at once, without navigating.
            promise.reject(new Throwable("路由不能为空"));
        }
    }

    @Override
    public void openWebPage(Activity activity, String url, Bundle bundle, final Promise promise) {
        BrowserActivity.startWithBundle(activity, url, bundle);
    }

    @Override
    public String getEnvironment() {
        // The environment number is returned as its decimal string; for example, 2 becomes "2".
        int env = DevEnvironmentUtil.getEnvironment();
        return String.valueOf(env);
    }

    @Override
    public Object getLocation() {
        return LocationUtil.getLocationJson();
    }

    @Override
    public void sendEvent(Activity activity, Event event, final Promise promise) {
        if (event == null) {
            promise.reject(new Throwable("event不能为空"));
            return;
        }

        // Each handled code either posts an EventBus event or updates the city, then resolves with
        // a message. Unknown codes reject with the code appended to the message.
        switch (event.getCode()) {
            case 2:
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_VIP_DATA));
                promise.resolve("已发送刷新通知");
                break;
            case 3:
                EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                promise.resolve("已发送刷新门店预约信息通知");
                break;
            case 4:
                // Event data of any shape is serialized and parsed back into a JSONObject so that
                // name and id can be read by key. For example, data {name: "A", id: 12} leads to
                // changeCity("A", 12).
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(event.getData()));
                String cityName = jsonObject == null ? null : jsonObject.getString("name");
                int cityId = jsonObject == null ? 0 : jsonObject.getIntValue("id");
                // When the name is empty or the id is not positive (a missing id reads as 0), the
                // city stays unchanged and the promise is neither resolved nor rejected.
                if (!TextUtils.isEmpty(cityName) && cityId > 0) {

                    LocationUtil.changeCity(cityName, cityId);
                    promise.resolve("已发送刷新全局定位城市信息通知");
                }
                break;
            default:
                promise.reject(new Throwable("未匹配对应的事件类型" + event.getCode()));
        }

    }

    @Override
    public void aliPay(Activity activity, String payInfo, final Promise promise) {
        // Builds the request from the caller's payInfo; the payment only starts when
        // sendPayRequest is called below.
        AliPayReq.Builder builder = new AliPayReq.Builder(activity);
        builder.setPayInfo(payInfo);
        AliPayReq req = builder.create().setOnAliPayListener(new OnXPayListener() {
            @Override
            public void onPaySuccess(PayResult payResult) {
                // Success, failure and confirming all resolve with the PayResult map and never
                // reject, so JavaScript must inspect the result to tell them apart.
                resolvePromise(promise, RNMapUtil.toWritableMap(payResult));
            }

            @Override
            public void onPayFailure(PayResult payResult) {
                resolvePromise(promise, RNMapUtil.toWritableMap(payResult));
            }

            @Override
            public void onPayConfirming(PayResult payResult) {
                resolvePromise(promise, RNMapUtil.toWritableMap(payResult));
            }
        });
        XPay.getInstance().sendPayRequest(req);
    }

    @Override
    public void wechatPay(Activity activity, ReadableMap wxPayReadableMap, final Promise promise) {

        JSONObject params = RNMapUtil.toJSONObject(wxPayReadableMap);
        // The WeChat result is delivered through the AmpActivity's promise. For any other activity
        // this promise can't be kept, so it is rejected.
        if (activity != null && activity instanceof AmpActivity) {
            ((AmpActivity) activity).setPromise(promise);
        } else {
            promise.reject(new Throwable("当前页面无法接收微信支付结果"));
        }
        // The payment starts whichever branch ran above, including right after the promise was
        // rejected.
        XPayUtil.startWechatPay(activity, params);
    }

    @Override
    public void getShareState(Activity activity, Promise promise) {
        // Resolves with SocialShareHelper's answer on whether a social app is available for
        // sharing.
        promise.resolve(SocialShareHelper.isSocialAppAvailable(activity));
    }


    @Override
    public void openWechatMini(Activity activity, String miniId, String payload) {
        ARouterManageKt.openWechatMiniNonDialog(activity, miniId, payload);
    }


    /**
     * Ignores a null promise. If resolve throws, the same promise is rejected with that throwable.
     */
    private void resolvePromise(Promise promise, Object result) {
        if (promise != null) {
            try {
                promise.resolve(result);
            } catch (Throwable throwable) {
                promise.reject(throwable);
            }
        }

    }

    @Override
    public String getBrand() {
        String brand = DeviceUtils.getBrand();
        // A null or empty brand becomes "", so JavaScript always receives a string.
        return TextUtils.isEmpty(brand) ? "" : brand;
    }

    @Override
    public String getModel() {
        String model = DeviceUtils.getModel();
        // Uses the same empty-string fallback as getBrand.
        return TextUtils.isEmpty(model) ? "" : model;
    }
}
