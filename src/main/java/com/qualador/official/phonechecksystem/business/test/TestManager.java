/*
 * Sends each device property test down one of three paths by property name: a background runnable,
 * a dedicated activity, or the generic PropertyTestActivity. Runnables run on a HandlerThread that
 * is created on demand and replaced once it is interrupted or dead. Results come back as EventBus
 * events to the two @Subscribe methods. These update the matching AppProperty in the shared list,
 * save it through AppConfig, and tell the listener which row to refresh. stopTest cancels the
 * current runnable and interrupts the thread, so the next startTest builds a fresh one.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.business.test.runnable.BaseTestRunnable;
import com.qualador.official.phonechecksystem.business.test.runnable.MicAndSpeakerRunnable;
import com.qualador.official.phonechecksystem.business.test.runnable.WifiTestRunnable;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TestManager {

    /**
     * Used to start activities. On the generic path with a view it is cast to Activity, so there
     * it must be an Activity.
     */
    private Context context;
    private UpdatePropertyViewListener listener;
    /**
     * The caller's own list. The event handlers change its items in place and save the whole list.
     */
    private List<AppProperty> properties;
    /**
     * runnableMap holds prototypes that are copied for each run, and activityMap holds activity
     * classes. Keys are test names that must match each activity's getTestName, such as
     * TelephonyTestActivity's.
     */
    private HashMap<String, BaseTestRunnable> runnableMap;
    private HashMap<String, Class> activityMap;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Set only on the runnable path and cleared on the other two, so stopTest cancels only work
     * this manager posted.
     */
    private BaseTestRunnable currentRunnable;

    public TestManager(Context context, UpdatePropertyViewListener listener, List<AppProperty> appProperties) {
        this.context = context;
        this.listener = listener;
        properties = appProperties;
        initTestMaps();
    }

    private void initTestMaps() {
        runnableMap = new HashMap<>();
        runnableMap.put("无线功能", new WifiTestRunnable(context));
        runnableMap.put("麦克风和喇叭", new MicAndSpeakerRunnable(context));

        activityMap = new HashMap<>();
        activityMap.put("充电检测", UsbChargeTestActivity.class);
        activityMap.put("距离传感器", PSensorTestActivity.class);
        activityMap.put("通话功能", TelephonyTestActivity.class);
        activityMap.put("屏幕显示", ScreenTestActivity.class);
        activityMap.put("屏幕触摸", TouchTestActivity.class);
        activityMap.put("后置摄像头", MainCameraTestActivity.class);

        // On API 21 or later, when the DeviceUtils check also returns true, the front camera key
        // maps to the newer activity; otherwise it maps to the older one. Both use the same key,
        // so only one is mapped.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && DeviceUtils.isXiaomi()){
            activityMap.put("前置摄像头", FrontCameraNewTestActivity.class);
        }else {
            activityMap.put("前置摄像头", FrontCameraTestActivity.class);
        }

    }

    /**
     * handler is bound to the new thread's looper, so posted runnables run off the UI thread, one
     * at a time in post order.
     */
    private void startHandlerThread() {
        handlerThread = new HandlerThread("AutoTestThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void startTest(View view, AppProperty appProperty, int currentIndex, int totalCount) {
        // runnableMap is checked first, so a name present in both maps would take the runnable
        // path.
        if (runnableMap.containsKey(appProperty.getName())) {
            // An interrupted thread counts as unusable, which is how stopTest forces a fresh
            // thread on the next start.
            if (handlerThread == null || handlerThread.isInterrupted() || !handlerThread.isAlive()) {
                startHandlerThread();
            }
            // A copy is posted, so the prototype in the map is never run or cancelled itself.
            this.currentRunnable = runnableMap.get(appProperty.getName()).copy();
            handler.post(this.currentRunnable);
        } else if (activityMap.containsKey(appProperty.getName())) {
            this.currentRunnable = null;
            Class activity = activityMap.get(appProperty.getName());
            Intent intent = new Intent(context, activity);
            intent.putExtra("current", currentIndex);
            intent.putExtra("total", totalCount);
            intent.putExtra("app_property", appProperty);
            context.startActivity(intent);
        } else {
            this.currentRunnable = null;
            Intent intent = new Intent(context, PropertyTestActivity.class);
            intent.putExtra("current", currentIndex);
            intent.putExtra("total", totalCount);
            intent.putExtra("app_property", appProperty);
            // With a view, the Y of its top-left corner on screen (location[1]) is passed as
            // "drawing_start_location_y", and the window transition is turned off with
            // overridePendingTransition(0, 0).
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                intent.putExtra("drawing_start_location_y", location[1]);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0, 0);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 手工中断自动化测试
     */
    public void stopTest() {
        if (this.currentRunnable != null) {
            this.currentRunnable.cancel();
        }
        if (this.handlerThread != null) {
            this.handlerThread.interrupt();
        }
    }

    @Subscribe
    public void onTestFinished(TestFinishedEvent event) {
        Log.d("TestManager", "On Update Test Result, property name = " + event.getPropertyName() + ", status name = " + event.getStatusName());
        for (AppProperty appProperty : properties) {
            if (event.getPropertyName().equals(appProperty.getName())) {
                if(appProperty.isCustom()){
                    AppConfig.saveInt(appProperty.getKey(), event.getState());
                }
                appProperty.setState(event.getState());
                appProperty.setRemark(event.getStatusName());
                appProperty.setValue(event.getValue());
                appProperty.setConfirmed(false);
                break;
            }
        }
        AppConfig.saveAppProperties(properties);
        listener.updatePropertyView(event.getPropertyName(), false);
    }

    @Subscribe
    public void onTestCanceld(TestCanceledEvent event) {
        Log.d("TestManager", "On Update Test Result, property name = " + event.getReason());
        for (AppProperty appProperty : properties) {
            if (event.getReason().equals(appProperty.getName())) {
                appProperty.setConfirmed(false);
                break;
            }
        }
        listener.updatePropertyView(event.getReason(), true);
    }

    /**
     * Receives the property name and whether the update came from a cancel.
     */
    public interface UpdatePropertyViewListener {
        void updatePropertyView(String propertyName, boolean isFromCancel);
    }
}
