/*
 * Robolectric tests drive RecycleHomeActivity's bottom tabs against the backend the class rule
 * starts: the cart tab empty and with quotes, including two deletes in a row, the activity tab's
 * promotions, and the home tab's category link to the brand screen. Cart tests sign in and add
 * quotes through AppTestRun.quoteIntoCart before the activity is built, because the tab shows the
 * cart as loaded. Screen starts are read from the application's started-activity queue after
 * drainStartedActivities clears older ones. One test runs without UI and checks that constructing
 * HttpUtil opens no connection to a local socket.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.quoteIntoCart;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.List;

import com.qualador.officiallibrary.request.UrlConstant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.utils.HttpUtil;

/**
 * The old home's cart tab with nothing in the cart shows the empty-cart view (its Fresco image view inflates); its button goes
 * back to the home tab; with a quote in the cart it lists it. Its activity tab lists the promotions running. Its home tab's
 * category opens the brand screen on that category, listing its brands. Building an HttpUtil client sends no add-to-cart request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OldHomeEmptyCartTest {
    /**
     * As a class rule this starts the backend once for all tests; each signed-in test uses its own
     * phone number, so carts don't mix.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void emptyCartTabShowsTheEmptyViewAndItsButtonOpensTheHomeTab() {
        signIn("13800138031");
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleHomeActivity.class)).setup().get();

        home.findViewById(R.id.car_ll_id).performClick();
        View decor = home.getWindow().getDecorView();
        awaitTrue(() -> findText(decor, "立即回收") != null);
        // The empty view is taken as the parent of its button, so the image assertion only
        // searches that view.
        View empty = (View) findText(decor, "立即回收").getParent();
        assertTrue("the empty view's image shows", empty.findViewById(R.id.loading_gif_view_id) instanceof SimpleDraweeView
                && empty.findViewById(R.id.loading_gif_view_id).isShown());

        // Earlier starts are drained so that the awaited intent is the one the button's click
        // queues.
        drainStartedActivities();
        findText(decor, "立即回收").performClick();
        Intent next = awaitStartedActivity();
        assertEquals(RecycleHomeActivity.class.getName(), next.getComponent().getClassName());
        // The button restarts RecycleHomeActivity with ARG_FRAGMENT_ID set to the home tab's id;
        // the default 0 would fail the check.
        assertEquals(R.id.home_ll_id, next.getIntExtra(RecycleHomeActivity.ARG_FRAGMENT_ID, 0));
    }

    @Test
    public void cartTabListsTheQuotesInTheCart() {
        // signIn returns the token that quoteIntoCart uses to place the quote in this user's cart.
        quoteIntoCart(signIn("13800138032"), 503, 9002);   // Nimbus S, 256GB
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleHomeActivity.class)).setup().get();

        home.findViewById(R.id.car_ll_id).performClick();
        View decor = home.getWindow().getDecorView();
        awaitTrue(() -> findText(decor, "Nimbus S") != null);
        // The row must show the quote's amount formatted with the "￥" sign.
        assertTrue("the quoted amount shows", findText(decor, "￥1700") != null);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void twoDeletesConfirmedBeforeEitherAnswersRemoveBothQuotes() {
        String token = signIn("13800138033");
        quoteIntoCart(token, 503, 9002);   // Nimbus S
        quoteIntoCart(token, 601, 9012);   // Orchard Slate
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleHomeActivity.class)).setup().get();
        home.findViewById(R.id.car_ll_id).performClick();
        ViewGroup rows = home.findViewById(R.id.product_use_rv);
        awaitTrue(() -> visibleTexts(rows).containsAll(List.of("Nimbus S", "Orchard Slate")));

        // The second row's delete, then the first's, each confirmed; the main looper handles no answer in between.
        for (int row = 1; row >= 0; row--) {
            rows.getChildAt(row).findViewById(R.id.tv_delete).performClick();
            home.getWindow().getDecorView().findViewById(R.id.ok_tv).performClick();
        }
        // Both model names must be gone once the answers arrive, so the later answer must not
        // bring back the row the other one removed.
        awaitTrue(() -> !visibleTexts(rows).contains("Nimbus S") && !visibleTexts(rows).contains("Orchard Slate"));
    }

    @Test
    public void buildingAnHttpUtilSendsNoAddToCart() throws Exception {
        String base = UrlConstant.OFFICIAL_API_BASE_URL;
        // Port 0 makes the system choose a free port, and the base URL is pointed at it for the
        // duration of the test.
        try (ServerSocket server = new ServerSocket(0)) {
            UrlConstant.OFFICIAL_API_BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/";
            new HttpUtil();
            server.setSoTimeout(500);
            // With a 500 ms timeout, accept throws SocketTimeoutException only if no connection
            // arrived, which means the constructor sent no request.
            assertThrows(SocketTimeoutException.class, server::accept);
        } finally {
            // The original base URL is restored even if the assertion fails, so later tests reach
            // the real backend again.
            UrlConstant.OFFICIAL_API_BASE_URL = base;
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")   // tall enough for the list to lay out every row
    public void activityTabListsThePromotionsRunning() {
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleHomeActivity.class)).setup().get();

        home.findViewById(R.id.sale_ll_id).performClick();
        View decor = home.getWindow().getDecorView();
        // Both promotion titles must show, which requires the tall screen to lay out every row.
        awaitTrue(() -> findText(decor, "Welcome coupon") != null && findText(decor, "Spring coupon") != null);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabCategoryOpensTheBrandsOfThatCategory() {
        Activity home = Robolectric.buildActivity(RecycleHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleHomeActivity.class)).setup().get();
        View decor = home.getWindow().getDecorView();
        awaitTrue(() -> findText(decor, "Phones") != null);

        drainStartedActivities();
        // clickable resolves the "Phones" label to the clickable view that owns it.
        clickable(findText(decor, "Phones")).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(BrandNewActivity.class.getName(), next.getComponent().getClassName());
        View brands = start(next).getWindow().getDecorView();
        awaitTrue(() -> findText(brands, "Nimbus") != null && findText(brands, "Orchard") != null);
        // "Keystone" must be absent, so the brand screen lists only the chosen category's brands.
        assertTrue("no brand of another category shows", findText(brands, "Keystone") == null);
    }
}
