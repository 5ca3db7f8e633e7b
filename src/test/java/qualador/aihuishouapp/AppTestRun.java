package qualador.aihuishouapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInServer;

/** What the app's tests share: the stand-in backend for a test class, and waiting for the app on the main looper. */
public final class AppTestRun {
    private AppTestRun() {
    }

    /** The stand-in backend on the address the build points the app at, for one test class ({@code @ClassRule}). */
    public static ExternalResource backend() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                StandInServer.startAt(BuildConfig.BACKEND_URL);
            }

            @Override
            protected void after() {
                StandInServer.stop();
            }
        };
    }

    public static Intent awaitStartedActivity() {
        Application application = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        awaitTrue(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void awaitTrue(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the screens started so far, so the next one started is the click's. */
    public static void drainStartedActivities() {
        Application application = RuntimeEnvironment.getApplication();
        while (shadowOf(application).getNextStartedActivity() != null) {
        }
    }

    /** The view itself or the nearest parent that takes its click. */
    public static View clickable(View view) {
        View at = view;
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        assertNotNull("something listens for the click", at);
        return at;
    }

    /** The shown text view that reads {@code text}, or null. */
    public static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first item of a request, idling the main looper (where the transformers deliver) until it comes. */
    public static <T> T await(Observable<T> observable) {
        Object[] outcome = new Object[1];
        observable.take(1).subscribe(item -> outcome[0] = item, error -> outcome[0] = error);
        awaitTrue(() -> outcome[0] != null);
        if (outcome[0] instanceof Throwable) throw new AssertionError("the request failed", (Throwable) outcome[0]);
        @SuppressWarnings("unchecked") T item = (T) outcome[0];
        return item;
    }

    /** ARouter keeps the Application it first started with; each Robolectric test has its own, so routes start screens in this one. */
    public static void routeInThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
