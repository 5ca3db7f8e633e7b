/*
 * Drives the catalogue through the real screens: each test starts the tab home, waits for data
 * from the backend to render, clicks a view, and then takes the intent that the click started and
 * starts that screen itself. Before every click, drainStartedActivities clears the starts recorded
 * so far, so awaitStartedActivity returns the start caused by that click and not an earlier one.
 * All three tests read the same brand and model data from the class-wide backend rule. Assertions
 * check that items from other categories or brands are absent, and each one follows a wait for a
 * known item, so it is never made against a list that has not yet loaded.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;

import qualador.aihuishouapp.AppTestRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import standin.backend.StandInServer;

/** The catalogue from the tab home (on a tall screen, where the category screen's lists show whole): a category icon opens its brands and models; the search box finds models by keyword. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class CatalogTest {

    /**
     * One backend serves every test in the class, and the brand and model names asserted below
     * come from its data.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void categoryIconShowsItsBrandsAndABrandsModelsOpenTheirQuote() {
        Activity category = openCategoryFromHome("Phones");
        View brands = category.findViewById(R.id.rv_brand);
        // The brand list fills only after the backend replies, so the test waits for one known
        // brand first; otherwise the assertFalse below would pass on an empty list.
        awaitTrue(() -> visibleTexts(brands).contains("Nimbus"));
        assertTrue("the phone brands show", visibleTexts(brands).contains("Orchard"));
        assertFalse("no brand of another category shows", visibleTexts(brands).contains("Keystone"));

        // Picking a brand refills the model list for that brand; the click goes to the view that
        // clickable returns for the brand's text.
        clickable(findText(brands, "Nimbus")).performClick();
        View models = category.findViewById(R.id.rv_product);
        // Waiting for Nimbus S before checking for Orchard One shows that the list is filtered by
        // the chosen brand, rather than simply not loaded yet.
        awaitTrue(() -> visibleTexts(models).contains("Nimbus S"));
        assertFalse("no model of another brand shows", visibleTexts(models).contains("Orchard One"));

        clickable(findText(models, "Nimbus S")).performClick();
        // The quote screen is not started here; only the intent is checked, and it carries the
        // model's id as a string extra, so Nimbus S is expected as "503".
        Intent quote = awaitStartedActivity();
        assertEquals(QueryPriceActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("503", quote.getStringExtra("productId"));
    }

    /** The icon's link names its category; the screen opens on that category's tab, not on the first one. */
    @Test
    public void anotherCategoryIconOpensOnItsOwnTab() {
        // Orchard is expected under Tablets while Nimbus is not, so the list shows the brands of
        // the tablet category rather than those of the first tab.
        View brands = openCategoryFromHome("Tablets").findViewById(R.id.rv_brand);
        awaitTrue(() -> visibleTexts(brands).contains("Orchard"));
        assertFalse("no phone brand shows", visibleTexts(brands).contains("Nimbus"));
    }

    @Test
    public void searchBoxFindsModelsByKeyword() {
        FragmentActivity home = startHome();
        // search_ll may be absent until the home's layout is in place, so the null check comes
        // before isShown to keep the wait from throwing.
        awaitTrue(() -> home.findViewById(R.id.search_ll) != null && home.findViewById(R.id.search_ll).isShown());
        drainStartedActivities();
        home.findViewById(R.id.search_ll).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        Activity search = start(next);
        EditText box = search.findViewById(R.id.search_edit);
        // Only the text is set and no key or button is pressed, so results must follow from the
        // text change alone.
        box.setText("max");
        View results = search.findViewById(R.id.search_result_rv);
        // The lower-case keyword "max" is expected to find "Orchard One Max", so the search does
        // not depend on letter case.
        awaitTrue(() -> visibleTexts(results).contains("Orchard One Max"));
        List<String> texts = visibleTexts(results);
        // Prints the results to the test output, so that a failing assertion can be read against
        // what actually showed.
        System.out.println("Search results: " + texts);
        assertFalse("a model without the keyword is not a result", texts.contains("Nimbus S"));
    }

    /** Clicks the home page's icon of a category and starts the screen it opens. */
    private static Activity openCategoryFromHome(String category) {
        FragmentActivity home = startHome();
        // The category label is searched across the whole decor view and awaited because the
        // home's icons appear only after loading.
        awaitTrue(() -> findText(home.getWindow().getDecorView(), category) != null);
        drainStartedActivities();
        clickable(findText(home.getWindow().getDecorView(), category)).performClick();
        Intent next = awaitStartedActivity();
        // Fails fast if the icon opens any screen other than the category chooser, before start
        // builds it.
        assertEquals(CategoryChooseActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    private static FragmentActivity startHome() {
        Application application = RuntimeEnvironment.getApplication();
        // The cast lets callers use the fragment-based home; it throws if RecycleIndexActivity is
        // not a FragmentActivity.
        return (FragmentActivity) start(new Intent(application, RecycleIndexActivity.class));
    }

    /** Idles the main looper while the stand-in answers on Rx's io threads, until the condition holds. */
}
