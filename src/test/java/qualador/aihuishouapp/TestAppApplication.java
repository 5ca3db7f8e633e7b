/*
 * Resets static state left over from the previous test, then runs the app's normal startup. All
 * the resets come before super.onCreate, so the app starts against the cleared state.
 */
package qualador.aihuishouapp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;
import java.util.Map;

import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.common.CommonUtil;

/**
 * The app under Robolectric: the JVM has no native libraries, so SoLoader runs in its test mode before Fresco starts.
 * Robolectric restarts the clock for each test but keeps the app's static fields, so the last tap that
 * CommonUtil.isFastClick remembers is set long ago, as in a new process. For the same reason Glide forgets the loads
 * still in flight: the main-thread message that would end a load of the last test is gone, and a new load of the same
 * picture would wait on that one for good. The SMS resend countdown of the last test ends on such a message too, so it
 * is stopped.
 */
public class TestAppApplication extends AppApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field lastClickTime = CommonUtil.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            // Halving keeps a subtraction of this value from a current time within long range,
            // where Long.MIN_VALUE itself would overflow.
            lastClickTime.setLong(null, Long.MIN_VALUE / 2);
            // Glide.get would build Glide if it were not set up yet, so the jobs are cleared only
            // when an earlier test already set it up.
            if (Glide.isSetup()) {
                Field engine = Glide.class.getDeclaredField("engine");
                engine.setAccessible(true);
                // The engine's jobs map holds the loads in flight; clearing it drops them without
                // cancelling any of them.
                Field jobs = Engine.class.getDeclaredField("jobs");
                jobs.setAccessible(true);
                ((Map<?, ?>) jobs.get(engine.get(Glide.get(this)))).clear();
            }
        } catch (ReflectiveOperationException e) {
            // A renamed field in either library or in CommonUtil fails the test setup here.
            throw new AssertionError(e);
        }
        RecycleCountDownTimer.getInstance().stop();
        super.onCreate();
    }
}
