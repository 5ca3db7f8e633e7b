/*
 * Drives the phone self-check end to end under Robolectric against the backend rule, posing as a
 * phone the catalogue knows. Robolectric does not run started screens by itself, so each test runs
 * them one at a time. startedUntil moves the main looper's clock forward in 100 ms steps and
 * drains the app's started intents until one fits, and startNext builds that screen so the test
 * can tap it. Because of this, the order of startNext calls must match the order in which the app
 * starts the screens. Quotes are checked against what StandInServer's store records.
 */
package com.qualador.official.phonechecksystem.business.home;

import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import com.qualador.official.phonechecksystem.business.test.FrontCameraTestActivity;
import com.qualador.official.phonechecksystem.business.test.MainCameraTestActivity;
import com.qualador.official.phonechecksystem.business.test.PSensorTestActivity;
import com.qualador.official.phonechecksystem.business.test.PropertyTestActivity;
import com.qualador.official.phonechecksystem.business.test.ScreenTestActivity;
import com.qualador.official.phonechecksystem.business.test.TelephonyTestActivity;
import com.qualador.official.phonechecksystem.business.test.TouchTestActivity;
import com.qualador.official.phonechecksystem.business.test.UsbChargeTestActivity;
import com.qualador.official.phonechecksystem.model.AppProperty;
import standin.backend.StandInServer;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;

/**
 * The phone self-check, on a phone the catalogue knows ("Orchard One"): the home the app opens offers to check this
 * phone once, with its top price; checking opens the self-check home, which lists the model's properties from the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class SelfCheckTest {

    /**
     * One backend serves the whole class; it starts before the first test and is shared by all
     * three.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void thisPhone() {
        // Set before each test so the app finds this model and brand in Build.
        ShadowBuild.setModel("Orchard One");
        ShadowBuild.setBrand("Orchard");
        // Granted up front so no runtime permission request interrupts the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void homeOffersTheCheckAndTheCheckHomeListsTheModelsProperties() {
        Activity check = openCheckHome();
        View root = check.getWindow().getDecorView();
        // The properties arrive asynchronously, so the test waits for one of them before reading
        // the texts.
        awaitTrue(() -> visibleTexts(root).contains("Condition"));
        List<String> texts = visibleTexts(root);
        // Printed to help with diagnosis when an assertion below fails.
        System.out.println("Self-check home: " + texts);
        assertTrue("the hand-answered properties are listed", texts.contains("Storage"));
        assertTrue("the model's name shows", texts.contains("Orchard One"));
        assertTrue("the check waits to be started", texts.contains("开始检测"));
    }

    /**
     * A signed-in user runs the check on a faulty phone: the display test reports a faulty display, then the run goes
     * through the phone's other check items, each failing; the report goes to the stand-in, which picks the cracked
     * screen and the faulty functions; the storage and condition are answered by hand; the quote is asked from them all.
     */
    @Test
    public void finishedCheckIsPricedFromItsReport() {
        // Signing in comes before the home opens, so the whole run and the quote are made as that
        // user.
        signIn("13800138000");
        Activity check = openCheckHome();
        awaitTrue(() -> visibleTexts(check.getWindow().getDecorView()).contains("Condition"));
        // The big phone picture on top of the check home is its start button.
        ViewGroup home = (ViewGroup) DataBindingUtil.findBinding(((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
        home.getChildAt(0).performClick();

        // The display test comes first; text_test starts it.
        Activity screen = startNext(ScreenTestActivity.class);
        screen.findViewById(R.id.text_test).performClick();
        // Three taps on the display area, with 100 ms of clock before each, come before the fault
        // button is pressed.
        for (int i = 0; i < 3; i++) {
            pass(100);
            screen.findViewById(R.id.view_lcd_test).performClick();
        }
        screen.getWindow().getDecorView().findViewById(R.id.text_display_error).performClick();
        // One second of clock lets the result post and the next test start.
        pass(1000);
        Activity touch = startNext(TouchTestActivity.class);
        // The title counts the position over the total number of check items, which is 11 for this
        // phone.
        assertEquals("屏幕触摸 2/11", ((TextView) touch.findViewById(R.id.text_title)).getText().toString());
        touch.findViewById(R.id.text_fail).performClick();
        pass(1000);
        startNext(MainCameraTestActivity.class);   // this phone has no camera: both camera tests fail on their own
        pass(1000);
        startNext(FrontCameraTestActivity.class);
        pass(1000);
        // Built directly rather than through startNext, so the controller stays at hand for the
        // pause and resume below.
        ActivityController<TelephonyTestActivity> calls = Robolectric.buildActivity(TelephonyTestActivity.class,
                startedUntil(started -> started.getComponent() != null && TelephonyTestActivity.class.getName().equals(started.getComponent().getClassName()))).setup();
        calls.get().findViewById(R.id.text_test).performClick();   // the dialer opens; back from it, the test asks how the call went
        // Pausing and resuming mimics leaving for the dialer and coming back.
        calls.pause().resume();
        calls.get().getWindow().getDecorView().findViewById(R.id.text_fail).performClick();
        pass(1000);
        startNext(PSensorTestActivity.class).findViewById(R.id.text_fail).performClick();
        pass(1000);
        startNext(UsbChargeTestActivity.class).findViewById(R.id.text_fail).performClick();
        pass(1000);
        // Wi-Fi (no network joined) and the microphone (hearing silence) are tested without a screen.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(90);   // a buffer of 16-bit mono at 44.1 kHz fills in about 90 ms
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes.
                    return 0;
                }
                // Reports the full requested size as read without writing to the buffer, so the
                // samples are whatever the caller's array already held.
                return sizeInBytes;
            }
        });
        // The two hand-answered properties come last, storage first and then condition.
        answer(startNext(PropertyTestActivity.class), "256GB");
        answer(startNext(PropertyTestActivity.class), "Light wear");

        // The price page is the first intent that carries fromPhoneCheck; screens started before
        // it are printed and skipped.
        Intent price = startedUntil(intent -> intent.getExtras() != null && intent.getExtras().containsKey("fromPhoneCheck"));
        assertTrue("the price page knows it comes from the check", price.getBooleanExtra("fromPhoneCheck", false));
        assertEquals("501", price.getStringExtra("productid"));
        // The inquiry key in the intent leads to what StandInServer recorded for this quote.
        Map<String, Object> inquiry = StandInServer.store().inquiries.get(price.getStringExtra("inquirykey"));
        assertNotNull("the quote was made on the stand-in", inquiry);
        // The ids are sorted so that the order in which the app sent them doesn't matter; the
        // expected list is already ascending.
        assertEquals("256GB, light wear, cracked screen, every function faulty",
                Arrays.asList(9002, 9012, 9022, 9032, 9034, 9036, 9038, 9040, 9042, 9044, 9046), sorted(inquiry.get("inquiryValueIds")));
        // The quote is the top price 2400, adjusted by -600, +200 and -250, minus eight deductions
        // that total 1350, which makes 400.
        assertEquals(2400 - 600 + 200 - 250 - (300 + 200 + 100 + 300 + 50 + 150 + 100 + 150), inquiry.get("price"));
    }

    /** A hand-answered property that comes without its price property opens its screen, with no values to pick. */
    @Test
    public void propertyWithoutPricePropertyOpensWithNoValues() {
        // Opens the property screen directly, skipping the home and the run, with one AppProperty
        // as the only extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyTestActivity.class)
                .putExtra("app_property", new AppProperty("Storage", false));
        Activity property = Robolectric.buildActivity(PropertyTestActivity.class, intent).setup().get();
        // Two seconds of clock let any loading finish before the test checks that the screen
        // stayed up.
        pass(2000);
        assertFalse("the screen stays open", property.isFinishing());
        // No position extras are passed, yet the title reads one of one.
        assertEquals("Storage 1/1", ((TextView) property.findViewById(R.id.text_title)).getText().toString());
        assertEquals(0, ((ViewGroup) property.findViewById(R.id.linear_container)).getChildCount());
    }

    /** The app's home offers the check (its first-check prompt) and its check button opens the self-check home. */
    private static Activity openCheckHome() {
        Application application = RuntimeEnvironment.getApplication();
        // Starts the app's home screen directly rather than through the launcher.
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class, new Intent(application, RecycleHomeActivity.class)).setup().get();
        // A one-slot array lets the lambda below hand back the button it found.
        View[] button = new View[1];
        // Polls until the check button is present and shown.
        awaitTrue(() -> (button[0] = shownCheckButton(home)) != null);
        // The prompt's texts are those of the button's parent.
        List<String> prompt = visibleTexts((View) button[0].getParent());
        System.out.println("Check prompt: " + prompt);
        // This is the same top price that the quote in finishedCheckIsPricedFromItsReport starts
        // from.
        assertTrue("the prompt shows this model's top price", prompt.contains("￥2400"));
        button[0].performClick();
        // The check button must start HomeActivity; any screen started before it is skipped.
        return startNext(HomeActivity.class);
    }

    private static View shownCheckButton(Activity activity) {
        View button = activity.getWindow().getDecorView().findViewById(R.id.btn_check);
        // Returns null for a missing or hidden button, so the polling keeps going until the button
        // shows.
        return button != null && button.isShown() ? button : null;
    }

    /** Picks a value on a hand-answered property's screen, once its rows have come in. */
    private static void answer(Activity property, String value) {
        // The rows come in asynchronously; two seconds of clock let them arrive.
        pass(2000);
        View row = findText(property.getWindow().getDecorView(), value);
        assertNotNull(value + " is offered", row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // One second lets the answer post and the next screen start.
        pass(1000);
    }

    private static void pass(long millis) {
        // Moves the main looper's clock forward by the given time and runs every task due in it,
        // so timed posts in the app fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = startedUntil(started -> started.getComponent() != null && type.getName().equals(started.getComponent().getClassName()));
        // setup takes the screen through create, start, resume and visible, so its views can be
        // tapped at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts that fits, skipping the others it starts on the way; the app's clock runs meanwhile. */
    private static Intent startedUntil(Predicate<Intent> fits) {
        Application application = RuntimeEnvironment.getApplication();
        // A one-slot holder that the lambda writes into.
        Intent[] next = new Intent[1];
        awaitTrue(() -> {
            // Each poll moves the app's clock 100 ms forward, so delayed starts come due.
            pass(100);
            Intent started;
            // Drains the started intents in order and stops at the first one that fits, leaving
            // later ones queued for the next call; the ones that don't fit are printed and
            // dropped.
            while (next[0] == null && (started = shadowOf(application).getNextStartedActivity()) != null) {
                if (fits.test(started)) next[0] = started;
                else System.out.println("The app opened " + started);
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static List<Integer> sorted(Object ids) {
        List<Integer> list = new ArrayList<>();
        // The ids may come back as any Number, so each one is narrowed to int; the argument must
        // be a List.
        for (Object id : (List<?>) ids) list.add(((Number) id).intValue());
        // Sorted ascending to match the expected list.
        list.sort(Comparator.naturalOrder());
        return list;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the characters, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first, so the first match in child order wins.
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
