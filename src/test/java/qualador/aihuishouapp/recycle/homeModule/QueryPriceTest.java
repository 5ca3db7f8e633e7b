package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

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
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import standin.backend.StandInServer;

/** The quote screen the catalogue opens for a model (productId 503, base price 1500): the user picks its properties and asks for the stand-in's price. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QueryPriceTest {

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void pickedPropertiesGiveTheStandInsPrice() {
        // A signed-in user (signing in is the login screen's job): the stand-in's session for a number.
        UserUtils.saveToken(StandInServer.store().login("13800000001").token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryPriceActivity.class).putExtra("productId", "503");
        Activity quote = Robolectric.buildActivity(QueryPriceActivity.class, intent).setup().get();
        View root = quote.getWindow().getDecorView();
        try {
            pick(root, "256GB");
            pick(root, "Light wear");
            pick(root, "Works");
            System.out.println("Quote texts: " + visibleTexts(root));
            // The query button is the layout's fourth row (binding_4), next to the progress bar.
            ((ViewGroup) quote.findViewById(R.id.progress_bar).getParent()).getChildAt(3).performClick();
            Intent next = awaitStartedActivity();
            System.out.println("Quote opened " + next + " " + next.getExtras());
            String key = String.valueOf(next.getExtras());
            // 1500 base, 256GB adds 200, light wear takes 250, a working screen takes nothing.
            assertEquals(1450, ((Number) StandInServer.store().inquiries.values().iterator().next().get("price")).intValue());
            assertTrue("the result screen opens on the stand-in's inquiry: " + key,
                    key.contains((String) StandInServer.store().inquiries.keySet().iterator().next()));
            assertEquals(ProductRecycleActivity.class.getName(), next.getComponent().getClassName());
            Activity recycle = Robolectric.buildActivity(ProductRecycleActivity.class, next).setup().get();
            View page = recycle.getWindow().getDecorView();
            // The page counts the price up to the quote in a short animation, then shows it with a thousands separator.
            awaitTrue(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return visibleTexts(page).contains("1,450");
            });
            System.out.println("Recycle page texts: " + visibleTexts(page));
        } finally {
            System.out.println("Quote texts: " + visibleTexts(root));
        }
    }

    /** Waits for the option to show and taps it, as a finger on the row of that option does. */
    private static void pick(View root, String option) {
        awaitTrue(() -> findText(root, option) != null);
        View at = findText(root, option);
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        assertNotNull("something listens for the tap on " + option, at);
        at.performClick();
    }

    private static TextView findText(View view, String text) {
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
}
