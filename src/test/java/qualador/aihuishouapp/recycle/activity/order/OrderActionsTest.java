/*
 * Tests what an order's detail screen offers in each state: shipping by express, the inspection
 * report, asking for a return, confirming the deal, and a quick shop order. Orders are placed
 * through the app, or posted straight to the backend; the openDetail helper then builds the detail
 * screen for one order number. Each tap that starts a screen is followed with startNext, which
 * checks the target class and starts it through AppTestRun. State the screens cannot reach on
 * their own, such as a parcel already being sent, is written into StandInServer's order record,
 * and the results are read back from that record by the order helper.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.boundView;
import static qualador.aihuishouapp.AppTestRun.placeOrder;
import static qualador.aihuishouapp.AppTestRun.quote;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import standin.backend.StandInServer;

/** What an order's detail offers in each state: ship it by express, see its inspection report, ask for a return, confirm the deal. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderActionsTest {
    /**
     * A single backend is shared by the class, so every test uses a distinct phone number and
     * therefore gets its own orders.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    /**
     * Runs before each test, so that routes resolve in the current test's application and intents
     * left over from a previous test are discarded before the first awaitStartedActivity.
     */
    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
        AppTestRun.drainStartedActivities();
    }

    @Test
    public void placedOrderIsShippedByExpressAndThenOffersItsReport() {
        signIn("13800138061");
        String orderNo = placeOrder(quote(501, 9002), 1, null);
        Activity detail = openDetail(orderNo);
        // A freshly placed order offers the ship action; the test waits until the button is shown
        // before tapping it.
        awaitTrue(() -> detail.findViewById(R.id.tv_order_fahuo).isShown());

        detail.findViewById(R.id.tv_order_fahuo).performClick();
        // The chain runs from the detail screen to the express choice and then to the delivery
        // form; each startNext asserts the class of the screen started before the next tap.
        Activity express = startNext(ExpressDeliveryActivity.class);
        express.findViewById(R.id.ll_contract_express).performClick();
        Activity delivery = startNext(DeliveryActivity.class);
        awaitTrue(() -> visibleTexts(delivery.getWindow().getDecorView()).contains("Inspection centre"));
        // The couriers' hotlines: a row's phone icon offers its number to the dialer.
        delivery.findViewById(R.id.tv_call_express).performClick();
        Activity hotlines = startNext(ExpressPhoneActivity.class);
        ViewGroup rows = hotlines.findViewById(R.id.rv_express_phone);
        awaitTrue(() -> rows.getChildCount() > 0 && visibleTexts(rows.getChildAt(0)).contains("95543"));
        rows.getChildAt(0).findViewById(R.id.iv_phone).performClick();
        // The phone icon only selects a number; the separate call button is what starts the dialer
        // intent, whose tel: data is checked next.
        hotlines.findViewById(R.id.call_tv).performClick();
        assertEquals("tel:95543", awaitStartedActivity().getDataString());
        ((EditText) delivery.findViewById(R.id.et_delivery_no)).setText("SF1234567890");
        // This row opens the courier picker; its list lives in the delivery window's decor view,
        // which is why it is looked up there.
        delivery.findViewById(R.id.rl_logistics).performClick();
        ListView couriers = delivery.getWindow().getDecorView().findViewById(R.id.lv_right);
        couriers.performItemClick(null, 0, 0); // 顺丰速运
        // The submit button becomes enabled only once both an express number and a courier are
        // set, so the test waits for it rather than clicking straight away.
        awaitTrue(() -> delivery.findViewById(R.id.btn_deliver).isEnabled());
        delivery.findViewById(R.id.btn_deliver).performClick();
        awaitTrue(delivery::isFinishing);

        // The typed express number must reach the store's order record, and the detail screen must
        // then swap the ship action for the report action.
        assertEquals("SF1234567890", order(orderNo).get("expressNo"));
        awaitTrue(() -> detail.findViewById(R.id.btn_inspection).isShown());
        assertFalse(detail.findViewById(R.id.tv_order_fahuo).isShown());
    }

    @Test
    public void shippedOrdersReportOpensOnTheOrdersPage() {
        signIn("13800138062");
        // shippedOrder skips the express flow by writing an express number straight into the order
        // record, which is enough for the detail screen to offer the report, return and confirm
        // actions.
        String orderNo = shippedOrder();
        Activity detail = openDetail(orderNo);
        awaitTrue(() -> detail.findViewById(R.id.btn_inspection).isShown());

        detail.findViewById(R.id.btn_inspection).performClick();
        // The report opens in a WebView, whose last loaded URL is read through Robolectric's
        // shadow.
        WebView page = ((InspectionReportNewActivity) startNext(InspectionReportNewActivity.class)).mWebView;
        awaitTrue(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The URL must carry the order number as a report path segment followed by a query string,
        // so a page for another order would fail this check.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("#/report/" + orderNo + "?"));
    }

    @Test
    public void returnAskedFromTheDetailIsFiledAndTheDetailShowsIt() {
        signIn("13800138063");
        String orderNo = shippedOrder();
        Activity detail = openDetail(orderNo);
        awaitTrue(() -> detail.findViewById(R.id.btn_need_tuihuo).isShown());

        detail.findViewById(R.id.btn_need_tuihuo).performClick();
        // The return action opens a choice first; the entry with this text is found in the detail
        // window and its nearest clickable view is tapped.
        AppTestRun.clickable(AppTestRun.findText(detail.getWindow().getDecorView(), "申请退货")).performClick();
        ReturnOrderActivity ask = (ReturnOrderActivity) startNext(ReturnOrderActivity.class);
        awaitTrue(() -> visibleTexts(ask.getWindow().getDecorView()).contains("Orchard One"));
        // Views without an id are reached through the data binding by field name, using boundView.
        boundView(ask.binding, "rlAction").performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        // The region picker drills down level by level; each pass waits for the current list to
        // load and picks its first entry. The loop stops when the dialog closes, or after four
        // levels at most.
        for (int level = 0; level < 4 && regions.isShowing(); level++) {
            ListView list = findList(regions.getWindow().getDecorView());
            awaitTrue(() -> list.getAdapter().getCount() > 0);
            list.performItemClick(null, 0, 0);
        }
        ask.binding.etPrimary.setText("8 Harbour Lane");
        // Submission is enabled only once the region and the street line are both filled in, so
        // the test waits for the button first.
        awaitTrue(() -> boundView(ask.binding, "tvSubmit").isEnabled());
        boundView(ask.binding, "tvSubmit").performClick();

        // The return is filed when the order record gains returnInfo, whose mobile must be the
        // signed-in user's number.
        awaitTrue(() -> order(orderNo).containsKey("returnInfo"));
        assertEquals("13800138063", ((Map<?, ?>) order(orderNo).get("returnInfo")).get("mobile"));
        awaitTrue(() -> visibleTexts(detail.getWindow().getDecorView()).contains("Returning"));
    }

    @Test
    public void confirmingTheDealCompletesTheOrder() {
        signIn("13800138064");
        String orderNo = shippedOrder();
        Activity detail = openDetail(orderNo);
        awaitTrue(() -> detail.findViewById(R.id.btn_sure_deal).isShown());

        detail.findViewById(R.id.btn_sure_deal).performClick();
        View page = detail.getWindow().getDecorView();
        // The confirm dialog states the final amount taken from the order record, so the expected
        // text is built from that record rather than from a fixed number.
        awaitTrue(() -> String.join(" ", visibleTexts(page)).contains("最终金额 ￥" + order(orderNo).get("amount")));
        page.findViewById(R.id.text_ok).performClick();

        awaitTrue(() -> visibleTexts(page).contains("Completed"));
        // After confirming, the record's status must equal 3, alongside the detail screen's
        // completed label.
        assertEquals(3, order(orderNo).get("status"));
    }

    @Test
    public void quickShopOrdersDetailShowsTheOrder() {
        // signIn returns the auth token, which the raw post below needs because this order is
        // created outside any screen.
        String token = signIn("13800138065");
        // A quick order books a shop visit for a device without a quote: it has no price values, and its detail comes without a shop.
        String orderNo = AppTestRun.post(token, "recycle-order/create-quick-order-v2",
                "{\"productItems\": [{\"categoryId\": 1, \"quantity\": 1}], \"shopInfo\": {\"shopId\": 302, \"arrivalDateStart\": \"2030-01-02 09:00:00\"}}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        Activity detail = openDetail(orderNo);
        View page = detail.getWindow().getDecorView();

        // The amount rows come after the shop and price value lines.
        awaitTrue(() -> visibleTexts(page).contains("Recycle price"));
        assertTrue(visibleTexts(page).contains("Phones"));
    }

    /** An order whose parcel is on its way: the stand-in holds its express number. */
    private static String shippedOrder() {
        String orderNo = placeOrder(quote(501, 9002), 1, null);
        // The order map from the store is mutated in place, so the change is visible to the
        // backend on its next request for this order.
        order(orderNo).put("expressNo", "SF0000000001");
        return orderNo;
    }

    private static Map<String, Object> order(String orderNo) {
        // Looks up the live order record in StandInServer's store by its orderNo field; tests both
        // read it and write to it.
        return StandInServer.store().find(StandInServer.store().orders, "orderNo", orderNo);
    }

    /**
     * The detail screen is built directly from an explicit intent that carries only the orderNo
     * extra, so no list screen is needed beforehand.
     */
    private static Activity openDetail(String orderNo) {
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo)).setup().get();
    }

    private static Activity startNext(Class<? extends Activity> screen) {
        Intent started = awaitStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Unlike Robolectric.buildActivity, the started intent is handed to AppTestRun.start,
        // which creates the screen it names.
        return AppTestRun.start(started);
    }

    /**
     * Depth-first search returning the first ListView found under the view, or null when there is
     * none; the region dialog's list has no id, so it is found by type.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
