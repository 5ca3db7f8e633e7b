/*
 * Drives a recycling-guide help screen: its methods are click handlers that toggle three
 * expandable answer panels, open login, order-centre, feedback or guide-detail screens, and start
 * an online customer-service chat. Panel visibility lives in observable ints, while the matching
 * arrow icons are rotated directly through the owning activity's binding, so the two are changed
 * together in each toggle. Guide navigation is chosen from the clicked view's string tag, and some
 * clicks also send an analytics event when the application's tracker exists.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class RecycleGuideViewModel {

    /**
     * Each holds a View visibility constant for one answer panel and starts as GONE; being
     * ObservableInt, setting it notifies any views bound to it.
     */
    public ObservableInt question1 = new ObservableInt(View.GONE);
    public ObservableInt question2 = new ObservableInt(View.GONE);
    public ObservableInt question3 = new ObservableInt(View.GONE);


    /**
     * Owning screen, used to finish it, to start other activities, and to reach the arrow icons
     * through its binding field.
     */
    RecycleGuideActivity activity;

    public RecycleGuideViewModel(RecycleGuideActivity activity) {
        this.activity = activity;
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * 在线客服
     */
    public void onClickKefu(View v) {
        launchXiaoNengChat();
    }

    /**
     * Toggles panel 1: when VISIBLE it becomes GONE with the arrow at 0 degrees, otherwise VISIBLE
     * with the arrow turned 180 degrees, so the arrow always matches the panel state.
     */
    public void onClickQuestion1(View v) {
        if (question1.get() == View.VISIBLE) {
            question1.set(View.GONE);
            activity.binding.ivQuestion1.setRotation(0);
        } else {
            question1.set(View.VISIBLE);
            activity.binding.ivQuestion1.setRotation(180);
        }
    }

    /**
     * Same toggle as question 1, applied to panel 2 and its arrow.
     */
    public void onClickQuestion2(View v) {
        if (question2.get() == View.VISIBLE) {
            question2.set(View.GONE);
            activity.binding.ivQuestion2.setRotation(0);

        } else {
            question2.set(View.VISIBLE);
            activity.binding.ivQuestion2.setRotation(180);
        }
    }

    /**
     * Same toggle as question 1, applied to panel 3 and its arrow.
     */
    public void onClickQuestion3(View v) {
        if (question3.get() == View.VISIBLE) {
            question3.set(View.GONE);
            activity.binding.ivQuestion3.setRotation(0);
        } else {
            question3.set(View.VISIBLE);
            activity.binding.ivQuestion3.setRotation(180);
        }
    }

    public void clickOrderCenter(View view) {
        // An empty or null stored mobile number is taken as not logged in, so the login screen is
        // started for a result with request code 1004 instead of opening the order centre.
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1004);
        } else {

            Intent it = new Intent(activity, OrderCenterActivity.class);
            activity.startActivity(it);
        }
    }

    /**
     * Opens the in-app browser, passing the page title and address as the "title" and "url"
     * extras.
     */
    public void onFeedBackClick(View view) {
        activity.startActivity(
                new Intent(activity, BrowserActivity.class)
                        .putExtra("title", "反馈问题")
                        .putExtra("url", "https://m.recycle-shop.example/Help/Feedback.html")
        );
    }

    /**
     * The view's tag must be a String: a non-String tag throws ClassCastException and a null tag
     * throws NullPointerException in the switch. A single digit n opens detail category n at item
     * 0, while "n_m" opens category n at item m; for example "3_4" calls intentTo(activity, 3, 4).
     * Tags not listed fall through and do nothing.
     */
    public void goDetailClick(View view) {
        // The tracker can be null, so every tracking call below checks it first and navigation
        // still happens without it.
        Tracker tracker = AppApplication.getTracker();
        switch ((String)view.getTag()){
            // Only the five single-digit top-level tags record a guideClick event, each named with
            // its category label.
            case "0":
                if (tracker != null) {
                    TrackHelper.track()
                            .event("guideClick", "click")
                            .name("全部问题")
                            .with(tracker);
                }
                RecycleGuideDetailActivity.intentTo(activity, 0, 0);
                break;
            case "1":
                if (tracker != null) {
                    TrackHelper.track()
                            .event("guideClick", "click")
                            .name("当面回收")
                            .with(tracker);
                }
                RecycleGuideDetailActivity.intentTo(activity, 1, 0);
                break;
            case "2":
                if (tracker != null) {
                    TrackHelper.track()
                            .event("guideClick", "click")
                            .name("门店回收")
                            .with(tracker);
                }
                RecycleGuideDetailActivity.intentTo(activity, 2, 0);
                break;
            case "3":
                if (tracker != null) {
                    TrackHelper.track()
                            .event("guideClick", "click")
                            .name("快递回收")
                            .with(tracker);
                }
                RecycleGuideDetailActivity.intentTo(activity, 3, 0);
                break;
            case "4":
                if (tracker != null) {
                    TrackHelper.track()
                            .event("guideClick", "click")
                            .name("收款问题")
                            .with(tracker);
                }
                RecycleGuideDetailActivity.intentTo(activity, 4, 0);
                break;
            // Sub-item tags navigate without recording any analytics event.
            case "1_0":
                RecycleGuideDetailActivity.intentTo(activity, 1, 0);
                break;
            case "1_1":
                RecycleGuideDetailActivity.intentTo(activity, 1, 1);
                break;
            case "1_2":
                RecycleGuideDetailActivity.intentTo(activity, 1, 2);
                break;
            case "1_3":
                RecycleGuideDetailActivity.intentTo(activity, 1, 3);
                break;

            case "2_0":
                RecycleGuideDetailActivity.intentTo(activity, 2, 0);
                break;
            case "2_1":
                RecycleGuideDetailActivity.intentTo(activity, 2, 1);
                break;
            case "2_2":
                RecycleGuideDetailActivity.intentTo(activity, 2, 2);
                break;

            case "2_3":
                RecycleGuideDetailActivity.intentTo(activity, 2, 3);
                break;
            case "3_0":
                RecycleGuideDetailActivity.intentTo(activity, 3, 0);
                break;
            case "3_1":
                RecycleGuideDetailActivity.intentTo(activity, 3, 1);
                break;
            case "3_4":
                RecycleGuideDetailActivity.intentTo(activity, 3, 4);
                break;

            case "3_5":
                RecycleGuideDetailActivity.intentTo(activity, 3, 5);
                break;
            case "4_0":
                RecycleGuideDetailActivity.intentTo(activity, 4, 0);
                break;
            case "4_1":
                RecycleGuideDetailActivity.intentTo(activity, 4, 1);
                break;

            case "4_3":
                RecycleGuideDetailActivity.intentTo(activity, 4, 3);
                break;
            case "4_8":
                RecycleGuideDetailActivity.intentTo(activity, 4, 8);
                break;

        }

    }



    /**
     * Fills a chat parameter body with the start-page title and image address and with item flags,
     * then asks the chat SDK to open a chat window.
     */
    protected void launchXiaoNengChat() {
        //起始页基本信息设置；
        ChatParamsBody chatParamsBody = new ChatParamsBody();

        chatParamsBody.startPageTitle = "联系客服";
        chatParamsBody.startPageUrl = "http://img.cdn.example/p/51/050010/h-050010-1.jpg";
        chatParamsBody.itemparams.appgoodsinfo_type = 0;
        chatParamsBody.itemparams.clicktoshow_type = 1;
        // The item parameter is set to an empty string.
        chatParamsBody.itemparams.itemparam = "";
        chatParamsBody.itemparams.clientgoodsinfo_type = 0;

        // The customer-service setting id comes from the application object; the returned code
        // decides between the success and failure paths below.
        int chatcode = Ntalker.getInstance().startChat(activity, AppApplication.get().getKefuSettingId(), "联系客服", null, null, chatParamsBody);
        // A return code of 0 is treated as success, logged, and recorded as an onlineService click
        // when a tracker exists; any other code is only logged with its value.
        if (chatcode == 0) {
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track()
                        .event("click", "onlineService")
                        .with(tracker);
            }
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + chatcode);
        }
    }

}
