package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

public class GrowingIoUtil {
    /**
     * 初始化 GrowingIO
     */
    public static void startGrowingIo() {
        // Debug mode is off and every fragment is tracked automatically. The channel comes from
        // the application so events can be split by install channel.
        GrowingIO.startWithConfiguration(AppApplication.getInstance(), new Configuration()
                .setDebugMode(false)
                .trackAllFragments()
                .setChannel(AppApplication.getChannel()));
    }
    /**
     * 事件埋点
     * @param eventId 事件ID
     */
    public static void trackEvent(String eventId) {
        // This goes through GrowingIO.getInstance(), so it relies on startGrowingIo having run
        // first.
        GrowingIO.getInstance().track(eventId);
    }

    /**
     * 埋点自定义变量
     * @param key   自定义变量类型
     * @param forward 自定义变量值
     */
    public static void setEvarProperty(String key, String forward) {
        // The value is passed through unchanged. Null or empty values are not filtered here.
        GrowingIO.getInstance().setEvar(key, forward);
    }

    /** {@link #setEvarProperty} under the names other screens call it by. */
    public static void setEvar(String key, String forward) {
        setEvarProperty(key, forward);
    }

    public static void track(String key, String forward) {
        setEvarProperty(key, forward);
    }

}
