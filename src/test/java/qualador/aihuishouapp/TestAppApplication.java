package qualador.aihuishouapp;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: the JVM has no native libraries, so SoLoader runs in its test mode before Fresco starts. */
public class TestAppApplication extends AppApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
