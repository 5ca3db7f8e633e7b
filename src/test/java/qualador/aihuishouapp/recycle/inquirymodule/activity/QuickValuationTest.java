/*
 * Drives the quick valuation end to end under Robolectric against the backend the class rule
 * starts: a search with no match offers the valuation, a category and three property values are
 * picked, and the inquiry button must open SimpleInquiryDetailActivity with the summed estimate.
 * openQuickValuationFromSearch builds the inquiry screen from the intent the search screen
 * recorded, pickPhonesAnd256GbLightWearWorkingScreen fills it in, and assertShowsTheEstimate
 * builds the detail screen from the next recorded intent. Each step waits for its view with
 * awaitTrue rather than assuming the backend has answered, and every click goes through tap so the
 * main looper runs afterwards.
 */
package qualador.aihuishouapp.recycle.inquirymodule.activity;

import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;

/** A search that finds nothing offers the quick valuation: the user picks a category and its properties and sees the estimate for them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QuickValuationTest {
    /**
     * Started once for the whole class, so both tests share one backend and its store, including
     * the user signed in under the same mobile.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void pickedCategoryAndPropertiesGiveTheirEstimate() {
        // Signing in before any screen opens lets the inquiry button go straight to the estimate;
        // the second test shows the login detour when this step is left out.
        signIn("13800138021");
        // The cast is needed for getSupportFragmentManager, which is how the category dialog is
        // found by its tag.
        FragmentActivity inquiry = (FragmentActivity) openQuickValuationFromSearch();
        pickPhonesAnd256GbLightWearWorkingScreen(inquiry);
        tap(inquiry.findViewById(R.id.btn_inquiry));
        assertShowsTheEstimate(awaitStartedActivity());
    }

    /** Without a session the valuation asks for login first, and is made once the login screen answers. */
    @Test
    public void loggedOutValuationAsksForLoginThenGivesTheEstimate() {
        FragmentActivity inquiry = (FragmentActivity) openQuickValuationFromSearch();
        pickPhonesAnd256GbLightWearWorkingScreen(inquiry);
        tap(inquiry.findViewById(R.id.btn_inquiry));
        // Without a session the first intent the tap records is the login screen, not the detail
        // screen.
        Intent login = awaitStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());

        // Sign-in comes before receiveResult because Robolectric runs the result callback at once,
        // and the session must already exist when the inquiry screen reacts to RESULT_OK.
        signIn("13800138021");
        shadowOf(inquiry).receiveResult(login, Activity.RESULT_OK, new Intent());
        assertShowsTheEstimate(awaitStartedActivity());
    }

    /** In the category dialog the screen opens with, picks Phones, then one value of each property as it appears. */
    private static void pickPhonesAnd256GbLightWearWorkingScreen(FragmentActivity inquiry) {
        // The screen shows the dialog itself after opening, so its fragment may not exist yet;
        // waiting on the tag keeps the cast below from meeting null.
        awaitTrue(() -> inquiry.getSupportFragmentManager().findFragmentByTag("SelectCategoryDialog") != null);
        // Dialog views live in their own window, not in the activity's, so texts are searched from
        // the dialog's decor view.
        View dialog = ((DialogFragment) inquiry.getSupportFragmentManager().findFragmentByTag("SelectCategoryDialog"))
                .requireDialog().getWindow().getDecorView();
        awaitTrue(() -> findText(dialog, "Phones") != null);
        tap(findText(dialog, "Phones"));

        // After the category pick, the property values appear in the activity's own list rather
        // than in the dialog.
        View properties = inquiry.findViewById(R.id.listView);
        for (String value : new String[] {"256GB", "Light wear", "Works"}) {
            // Checked before each pick, so the button must stay hidden with zero, one and two of
            // the three values chosen.
            assertFalse("no estimate for an incomplete choice", inquiry.findViewById(R.id.btn_inquiry).isShown());
            // Waiting per value covers properties that load only after the previous pick.
            awaitTrue(() -> findText(properties, value) != null);
            tap(findText(properties, value));
        }
        awaitTrue(() -> inquiry.findViewById(R.id.btn_inquiry).isShown());
    }

    private static void assertShowsTheEstimate(Intent next) {
        assertEquals(SimpleInquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SimpleInquiryDetailActivity.class, next).setup().get();
        View page = detail.getWindow().getDecorView();
        // The phones' top model 3100, 256GB +200, light wear -250, a working screen -0.
        awaitTrue(() -> visibleTexts(page).contains("3,050"));
        // The sku tags must list the category and every picked value, so a wrong pick fails here
        // even if the price happens to match.
        List<String> tags = visibleTexts(detail.findViewById(R.id.flowlayout_skuinfo));
        assertTrue("the estimate names what was picked: " + tags, tags.containsAll(List.of("Phones", "256GB", "Light wear", "Works")));
    }

    /** Searches for a model the catalogue lacks and taps the quick valuation the empty result offers. */
    private static Activity openQuickValuationFromSearch() {
        // Built from an explicit intent with no extras, so the search screen starts empty.
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("zzz");
        View results = search.findViewById(R.id.search_result_rv);
        // The null check comes first because findViewById returns null until the empty-result view
        // holding the button is in the list.
        awaitTrue(() -> results.findViewById(R.id.btn_inquiry) != null && results.findViewById(R.id.btn_inquiry).isShown());
        // Clears the intents recorded so far, so the next awaitStartedActivity returns the one
        // this tap starts.
        drainStartedActivities();
        tap(results.findViewById(R.id.btn_inquiry));
        Intent next = awaitStartedActivity();
        assertEquals(SimpleInquiryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SimpleInquiryActivity.class, next).setup().get();
    }

    /** Taps the view (or its nearest ancestor that listens for clicks) and lets the app's animations run. */
    private static void tap(View view) {
        View at = view;
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        assertNotNull("something listens for the tap", at);
        at.performClick();
        // Runs main-looper tasks due within 600 ms of simulated time, so delayed posts and
        // animations finish before the next check reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
