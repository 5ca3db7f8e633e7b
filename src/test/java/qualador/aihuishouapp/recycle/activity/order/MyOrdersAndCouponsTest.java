/*
 * Tests the signed-in user's order list, order detail, order cancellation and coupon tabs by
 * driving the real activities under Robolectric against the StandInServer backend that the class
 * rule provides. Each test signs in and seeds data, either by placing an order or by redeeming a
 * coupon code through the app's own service. It then opens a screen through the app's router,
 * using the open helper, and follows each started intent into the next activity built from that
 * same intent. Results are checked in two places: the visible texts of the views, and the order
 * records held in StandInServer's store.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.placeOrder;
import static qualador.aihuishouapp.AppTestRun.quote;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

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
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.service.UserService;
import standin.backend.StandInServer;

/** A signed-in user's orders (list, detail) and coupons (tabs), opened by the routes the app navigates to. */
@RunWith(RobolectricTestRunner.class)
// The analytics SDK's classes carry no stack map frames (the JVM rejects them as they are); instrumenting rewrites them with frames.
@Config(sdk = 35)
public class MyOrdersAndCouponsTest {
    /**
     * One backend serves every test in the class, so each test signs in with its own phone number
     * to keep its orders and coupons apart from those of the other tests.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void orderListShowsTheUsersOrderAndOpensItsDetail() {
        signIn("13800138001");
        // The returned order number is what the detail screen's intent extra and visible text are
        // later matched against.
        String orderNo = placeOrder(quote(501, 9002), 1, null);

        OrderCenterActivity orders = open("/account/orderlist", OrderCenterActivity.class);
        // The list fills asynchronously after setup, so every check on it goes through awaitTrue
        // rather than reading it once.
        RecyclerView list = orders.mRecyclerView;
        awaitTrue(() -> visibleTexts(list).contains("Orchard One"));
        assertTrue("the order shows its state: " + visibleTexts(list), visibleTexts(list).contains("Placed"));

        // Only this user's single order is listed, so the first child row is the order just
        // placed, and a tap on it should start its detail screen.
        list.getChildAt(0).performClick();
        Intent started = awaitStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(orderNo, started.getStringExtra("orderNo"));
        // The detail screen is built from the very intent the row started, so it receives the
        // orderNo extra checked above.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, started).setup().get();
        View page = detail.getWindow().getDecorView();
        awaitTrue(() -> visibleTexts(page).contains("Orchard One"));
        // The texts are joined because the order number may appear inside a longer label rather
        // than as a text of its own.
        assertTrue("the detail names the order: " + visibleTexts(page), String.join(" ", visibleTexts(page)).contains(orderNo));
    }

    @Test
    public void cancellingWithAReasonShowsTheOrderCancelled() {
        signIn("13800138003");
        String orderNo = placeOrder(quote(501, 9002), 1, null);
        OrderCenterActivity orders = open("/account/orderlist", OrderCenterActivity.class);
        RecyclerView list = orders.mRecyclerView;
        awaitTrue(() -> visibleTexts(list).contains("Placed"));

        // The cancel control belongs to the row itself, so it is found inside the first child
        // rather than in the activity.
        list.getChildAt(0).findViewById(R.id.tv_cacel_order).performClick();
        Intent started = awaitStartedActivity();
        assertEquals(OrderCancelActivity.class.getName(), started.getComponent().getClassName());
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, started).setup().get();
        RecyclerView reasons = cancel.findViewById(R.id.rv_reason);
        awaitTrue(() -> visibleTexts(reasons).contains("Sold elsewhere"));
        // Every reason row is scanned and the one showing the wanted text is clicked, since the
        // row's position is not fixed.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (visibleTexts(reasons.getChildAt(i)).contains("Sold elsewhere")) reasons.getChildAt(i).performClick();
        }
        cancel.findViewById(R.id.btn_do_cancel).performClick();
        // The cancel screen finishes once the backend accepts the cancellation; its result code
        // and intent exist only after that.
        awaitTrue(cancel::isFinishing);
        // Robolectric does not deliver results between activities built by hand, so the cancel
        // screen's result is passed to the list explicitly; without it the list would never
        // reload.
        shadowOf(orders).receiveResult(started, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the list reloads 300 ms after the cancel

        awaitTrue(() -> visibleTexts(list).contains("Cancelled"));
        assertFalse(visibleTexts(list).contains("Placed"));
        // The chosen reason must reach the store: the test expects the order record to carry 2 as
        // cancelReasonId after the reason row above is picked.
        assertEquals(2, StandInServer.store().find(StandInServer.store().orders, "orderNo", orderNo).get("cancelReasonId"));
    }

    @Test
    public void couponScreenListsTheUsersCouponInItsTab() {
        signIn("13800138002");
        // The coupon is redeemed through the app's own UserService on the configured base URL and
        // awaited, so it exists before the coupon screen loads.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class).exchangeCoupon("WELCOME10"));

        CouponActivity coupons = open("/account/coupons", CouponActivity.class);
        View page = coupons.getWindow().getDecorView();
        awaitTrue(() -> visibleTexts(page).contains("Welcome coupon"));

        // Switching to the other tab must show that tab's empty text and drop the redeemed coupon,
        // which belongs to the first tab only.
        coupons.findViewById(R.id.rl_coupon_new).performClick();
        awaitTrue(() -> visibleTexts(page).contains("暂无换新满减券"));
        assertFalse("a recycle coupon is not a new-phone coupon", visibleTexts(page).contains("Welcome coupon"));
    }

    /**
     * Navigates through ARouterManage with no intent flags, checks that the started intent targets
     * the expected class, and builds and sets up that activity from the intent so that any route
     * extras reach it.
     */
    private static <T extends Activity> T open(String route, Class<T> screen) {
        ARouterManage.navigate(RuntimeEnvironment.getApplication(), route, 0);
        Intent started = awaitStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }
}
