/*
 * Receives push SDK callbacks and turns each pass-through message into a local notification.
 * onReceiveMessageData parses the payload bytes as JSON into payloadJson and copies the task id
 * plus every top-level key into pushParams. showNotification then reads both fields, picks a
 * target screen from the payload keys and posts the notification. onReceiveClientId stores the
 * client id twice and tags the device with the version name and brand. The other callbacks only
 * log, report to the analytics helper, or do nothing.
 */
package qualador.aihuishouapp.recycle.activity.push;

import qualador.aihuishouapp.basics.utils.LocalStorageUtil;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity2;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.NotificationUtil;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class IntentService extends GTIntentService {

    /**
     * Holds the last parsed payload; stays null if the first payload fails to parse, and
     * showNotification then shows nothing.
     */
    JSONObject payloadJson = null;
    /**
     * Maps the task id and each top-level payload key to its raw JSON value. It is rebuilt only
     * after the JSON text parses.
     */
    private HashMap pushParams;


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        parsePayload(context, msg);
    }

    private void parsePayload(Context context, GTTransmitMessage msg) {
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String data = new String(msg.getPayload());
        try {
            payloadJson = new JSONObject(data);
            Iterator<String> iterator = payloadJson.keys();
            pushParams = new HashMap();
            // The task id goes in first, so a payload key named push_task_id overwrites it in the
            // loop below.
            pushParams.put("push_task_id", msg.getTaskId());
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                Object value = payloadJson.opt(key);
                pushParams.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing throws. showNotification returns early only if either field is
        // still null.
        showNotification(context);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("MyReceiver", "onReceiveClientId -> clientid = " + clientid);
        UserUtils.saveClientId(clientid);
        LocalStorageUtil.INSTANCE.setPushClientId(clientid);
        // 推送设置标签
        setPushTags(context, CommonUtil.getVersionName(), Build.BRAND);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e("MyReceiver", "onNotificationMessageArrived:" + msg.toString());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
        Log.e("MyReceiver", "onNotificationMessageClicked:" + msg.toString());
    }

    void showNotification(Context context) {
        if (pushParams == null || payloadJson == null) {
            return;
        }

        // 以当前时间的毫秒数作为 notificationId, 保证显示所有消息.
        int notifyId = (int) System.currentTimeMillis();

        // Stays null when AppRootPage or AppSubPage holds a value that no branch matches. The
        // notification is then shown with a null intent.
        Intent deeplink = null;
        // A non-empty url wins over every App* key. A missing key yields an empty string, which
        // falls through to the App* branches. A non-string url value makes the cast throw.
        String url = pushParams.containsKey("url") ? (String) pushParams.get("url") : "";
        if (!TextUtils.isEmpty(url)) {
            deeplink = new Intent(context, SchemeActivity2.class);
            deeplink.putExtra("url", url);
            deeplink.putExtra("push_task_id", (String) pushParams.get("push_task_id"));
            deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (payloadJson != null)
            {
                deeplink.putExtra("extrasJson", payloadJson.toString());
            }

            // exit_app is true only when getAppStatus returns 3 for this package, and false for
            // any other status.
            if (CommonUtil.getAppStatus(getApplicationContext(), "qualador.aihuishouapp") == 3) {
                deeplink.putExtra("exit_app", true);
            } else {
                deeplink.putExtra("exit_app", false);
            }
        } else {
            // Without a url, the first key present in this order picks the target: AppRootPage,
            // AppProduct, AppWeb, AppSubPage. With none of them, the home tab opens. Presence is
            // tested on pushParams, but values are read from payloadJson.
            if (pushParams.containsKey("AppRootPage")) {
                String value = payloadJson.optString("AppRootPage");
                // Home and Me open the index screen on tabs 0 and 3, RecycleCart opens the cart,
                // and any other value leaves deeplink null.
                if ("Home".equals(value)) {
                    deeplink = new Intent(context, RecycleIndexActivity.class);
                    deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    deeplink.putExtra("home_tab_type", 0);
                } else if ("RecycleCart".equals(value)) {
                    deeplink = new Intent(context, RecycleNewCartActivity.class);
                    deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if ("Me".equals(value)) {
                    deeplink = new Intent(context, RecycleIndexActivity.class);
                    deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    deeplink.putExtra("home_tab_type", 3);
                }
            } else if (pushParams.containsKey("AppProduct")) {
                String value = payloadJson.optString("AppProduct");
                // optString turns a numeric id into its string form.
                deeplink = new Intent(context, QueryPriceActivity.class);
                deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                deeplink.putExtra("productId", value);
            } else if (pushParams.containsKey("AppWeb")) {
                deeplink = new Intent(context, BrowserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A missing AppWebTitle gives an empty title extra.
                deeplink.putExtra("url", payloadJson.optString("AppWeb"));
                deeplink.putExtra("title", payloadJson.optString("AppWebTitle"));
            } else if (pushParams.containsKey("AppSubPage")) {
                // 没登陆的时候跳转首页我的界面
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    deeplink = new Intent(context, RecycleIndexActivity.class).putExtra("home_tab_type", 3)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    // With a token, Order opens an ACTION_VIEW intent on a custom-scheme URI, so
                    // whatever component handles that URI is launched. TradeDetail opens the
                    // balance screen. Other values leave deeplink null.
                    String value = payloadJson.optString("AppSubPage");
                    if ("Order".equals(value)) {
                        deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("ahs://amp.shop.example/user/myOrderList?bundleId=17"));
                        deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else if ("TradeDetail".equals(value)) {
                        deeplink = new Intent(context, BalanceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
            } else {
                deeplink = new Intent(context, RecycleIndexActivity.class).putExtra("home_tab_type", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // notifyId keeps the low 32 bits of the millisecond clock, so it can be negative and
        // repeats only after about 49.7 days. Both titles come from the same payload key. The
        // pushParams read is cast to String and throws for a non-string title, while optString
        // converts it.
        NotificationUtil.show(this, notifyId, deeplink, (String) (pushParams.get("title")),
                payloadJson.optString("title"), payloadJson.optString("content"), payloadJson.optString("iconUrl"));
    }

    /**
     * 向个推设置标签
     */
    private void setPushTags(Context context, String... tagArr) {
        // Builds one Tag per name and sends them all in a single setTag call, passing the current
        // millisecond time as text for the third argument. The result code is only logged.
        if (tagArr != null && tagArr.length > 0) {
            Tag[] tags = new Tag[tagArr.length];
            for (int i = 0; i < tagArr.length; i++) {
                Tag t = new Tag();
                t.setName(tagArr[i]);
                tags[i] = t;
            }
            int i = PushManager.getInstance().setTag(context, tags, System.currentTimeMillis() + "");

            String msg = "";
            // Each listed code maps to a fixed message. Any code not listed logs a generic
            // failure.
            switch (i) {
                case 0:
                    msg = "设置标签成功";
                    break;
                case 20008:
                    msg = "还未登陆成功";
                    break;
                case 20009:
                    msg = "该应用已经在黑名单中,请联系售后支持!";
                    break;
                case 20010:
                    msg = "已存 tag 超过限制";
                    break;
                case 20004:
                    msg = "设置标签失败, 服务未初始化成功";
                    break;
                case 20005:
                    msg = "设置标签失败, 未知异常";
                    break;
                case 20006:
                    msg = "设置标签失败, tag 为空";
                    break;
                case 20003:
                    msg = "设置标签失败, 标签重复";
                    break;
                case 20002:
                    msg = "设置标签失败, 频率过快, 两次间隔应大于1s";
                    break;
                case 20001:
                    msg = "设置标签失败, tag数量过大, 最大不能超过200个";
                    break;
                default:
                    msg = "设置标签失败,未知异常";
                    break;
            }
            Log.e("TAG", msg);
        }
    }

}
