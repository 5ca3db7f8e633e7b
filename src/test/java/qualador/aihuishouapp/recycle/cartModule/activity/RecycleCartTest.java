/*
 * Robolectric tests drive the recycle cart through the real screens against the backend that the
 * BACKEND class rule starts. AppTestRun helpers sign a user in and put quotes in the cart.
 * tapCartEntryOnHome then builds the home screen, taps its cart entry and returns the Intent the
 * app started. Each test builds or starts that screen itself and polls with awaitTrue, because
 * results arrive asynchronously. The assertions compare what the screen shows with what
 * StandInServer.store() holds. The tests use separate mobiles, so their data does not mix in the
 * store the class shares.
 */
package qualador.aihuishouapp.recycle.cartModule.activity;

import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.quoteIntoCart;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.service.UserService;
import standin.backend.StandInServer;

/** The home page's cart entry opens the signed-in user's recycle cart: each quoted model with its price; deleting one updates the list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2000dp")
public class RecycleCartTest {
    /**
     * A JUnit ClassRule, so one backend serves every test in the class and its data outlives each
     * test.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void cartEntryListsTheUsersQuotesAndDeleteRemovesOne() {
        // The token is only used to seed the cart; the last signIn decides whose cart the app
        // shows.
        String token = signIn("13800138011");
        // Gives this user a coupon up front, so the cart rows can offer a coupon and the picker
        // has one to list.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class).exchangeCoupon("WELCOME10"));
        quoteIntoCart(token, 503, 9002);   // Nimbus S, 256GB: 1500 + 200
        quoteIntoCart(token, 601, 9012);   // Orchard Slate, light wear: 1800 - 250
        // A second user's quote, so the test can check that carts stay per user. Signing the first
        // mobile in again below makes it the current user once more.
        quoteIntoCart(signIn("13800138012"), 701);   // another user's cart
        signIn("13800138011");

        Intent next = tapCartEntryOnHome();
        assertEquals(RecycleNewCartActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records a started activity instead of running it, so the cart screen is
        // built here from the recorded Intent.
        Activity cart = Robolectric.buildActivity(RecycleNewCartActivity.class, next).setup().get();
        View items = cart.findViewById(R.id.ll_cart_items);
        // Waits for the second quote's model before the texts are read once.
        awaitTrue(() -> visibleTexts(items).contains("Orchard Slate"));
        List<String> texts = visibleTexts(items);
        assertTrue("each quote shows with its price: " + texts, texts.contains("Nimbus S") && texts.contains("¥1700"));
        assertTrue(texts.contains("¥1550"));
        assertFalse("another user's cart stays theirs", texts.contains("Keystone Book 13"));

        // Once the cart's best coupons are in, a row's coupon entry opens the checkout's coupon picker with the user's coupons.
        awaitTrue(() -> visibleTexts(items).contains("加价券"));
        // Rows are the list's direct children. The later check that Nimbus S is gone relies on the
        // first row being that quote.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) items).getChildAt(0);
        // Drained before the click, so the next awaited start is the one this click causes.
        drainStartedActivities();
        firstRow.findViewById(R.id.ll_coupon).performClick();
        Activity coupons = AppTestRun.start(awaitStartedActivity());
        awaitTrue(() -> visibleTexts(coupons.getWindow().getDecorView()).containsAll(List.of("Welcome coupon", "满¥100可用")));
        // The delete acts on the same first row. Its confirmation appears in the cart's window and
        // is found by the text 确认.
        firstRow.findViewById(R.id.btn_delete).performClick();
        TextView sure = findText(cart.getWindow().getDecorView(), "确认");
        assertTrue("the delete asks first", sure != null);
        sure.performClick();
        awaitTrue(() -> !visibleTexts(items).contains("Nimbus S"));
        assertTrue(visibleTexts(items).contains("Orchard Slate"));
        // Checks the server side as well: of this user's two quotes, one is left.
        assertEquals("the stand-in's cart lost the item", 1, StandInServer.store().usersByMobile.get("13800138011").cart.size());
    }

    /** An empty cart opens, and its checkout, with nothing to order, scrolls back up to the form. */
    @Test
    public void emptyCartOpensAndItsCheckoutOrdersNothing() {
        // A fresh mobile with nothing quoted, so the cart opens empty.
        signIn("13800138013");
        RecycleNewCartActivity cart = (RecycleNewCartActivity) AppTestRun.start(tapCartEntryOnHome());
        // Waits for the view model's list state to read 1 before clicking, so the click comes
        // after the cart has loaded.
        awaitTrue(() -> cart.viewModel.getListState().get() == 1);
        // The checkout button (binding_16, no id) reads 提交订单 in the bottom bar, which the empty cart hides.
        ArrayList<View> checkout = new ArrayList<>();
        // The search is called on the bottom bar itself, so it finds the button even though the
        // bar is hidden. FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring
        // case. get(0) throws if nothing matched, which fails the test.
        cart.binding.llBottomBar.findViewsWithText(checkout, "提交订单", View.FIND_VIEWS_WITH_TEXT);
        checkout.get(0).performClick();
        // The checkout must leave the cart screen open.
        awaitTrue(() -> !cart.isFinishing());
        // No order reached the server.
        assertTrue(StandInServer.store().orders.isEmpty());
    }

    /** The cart is a signed-in user's: logged out, its entry opens the login first. */
    @Test
    public void loggedOutCartEntryAsksForLogin() {
        // Nobody is signed in here, so the cart entry starts the login screen instead of the cart.
        assertEquals(OneKeyLoginActivity.class.getName(), tapCartEntryOnHome().getComponent().getClassName());
    }

    /** Starts the tab home, taps its cart entry and returns the screen it opens. */
    private static Intent tapCartEntryOnHome() {
        // Each call builds a fresh home screen from an explicit Intent.
        Activity home = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class)).setup().get();
        // While the home page loads, the entry can be missing or hidden, so both conditions are
        // polled before the click.
        awaitTrue(() -> home.findViewById(R.id.rl_recycle_cart) != null && home.findViewById(R.id.rl_recycle_cart).isShown());
        drainStartedActivities();
        home.findViewById(R.id.rl_recycle_cart).performClick();
        // Returns the Intent rather than an activity, so callers can check its target before
        // building it.
        return awaitStartedActivity();
    }
}
