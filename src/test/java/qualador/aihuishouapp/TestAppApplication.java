package qualador.aihuishouapp;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import qualador.aihuishouapp.recycle.common.CommonUtil;

/**
 * The app under Robolectric: the JVM has no native libraries, so SoLoader runs in its test mode before Fresco starts.
 * Robolectric restarts the clock for each test but keeps the app's static fields, so the last tap that
 * CommonUtil.isFastClick remembers is set long ago, as in a new process.
 */
public class TestAppApplication extends AppApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field lastClickTime = CommonUtil.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
