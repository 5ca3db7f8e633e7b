/*
 * Robolectric tests cover the price page for productId 503, which quoteAndOpenPricePage reaches.
 * That helper signs a mobile in, answers three properties, clicks the query button and builds
 * ProductRecycleActivity from the started Intent. It then waits for the animated price to read
 * 1,450. Each test picks a recycle type (courier, shop or door to door) and fills in its rows.
 * Rows that open another screen go through openedBy, and that screen's result is handed back with
 * receiveResult, because Robolectric does not run started activities. submit finds the server's
 * order by the page's inquiry key, and assertDetailShows opens the order's detail to check its
 * texts.
 */
package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.pickFirstMorningSlot;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.tap;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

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
import qualador.aihuishouapp.databinding.LayoutQuotationRecycleTypeBinding;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import standin.backend.StandInServer;

/** The quote screen the catalogue opens for a model (productId 503, base price 1500): the user picks its properties, asks the stand-in's price and goes on to order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QueryPriceTest {

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void pickedPropertiesGiveTheStandInsPriceOnThePricePage() {
        Activity recycle = quoteAndOpenPricePage("13800000002");
        // 1500 base, 256GB adds 200, light wear takes 250, a working screen takes nothing.
        Map<String, Object> inquiry = StandInServer.store().inquiries.get(((ProductRecycleActivity) recycle).getInquiryKey());
        assertEquals(1450, ((Number) inquiry.get("price")).intValue());
        System.out.println("Price page texts: " + visibleTexts(recycle.getWindow().getDecorView()));

        // A coupon picked on the coupon page and confirmed there (确定) is added to the price.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class).exchangeCoupon("WELCOME10"));
        tap(recycle.getWindow().getDecorView(), "寄快递");
        AppTestRun.drainStartedActivities();
        recycle.findViewById(R.id.ll_coupon).performClick();
        // The same Intent is used later to hand the picker's result back to the price page.
        Intent pick = awaitStartedActivity();
        Activity coupons = AppTestRun.start(pick);
        View list = coupons.findViewById(R.id.rv_useful_coupon);
        awaitTrue(() -> findText(list, "满¥100可用") != null);
        ((View) findText(list, "满¥100可用").getParent()).findViewById(R.id.ll_coupon_top).performClick();
        tap(coupons.getWindow().getDecorView(), "确定");
        // The picker's result code and data are delivered to the price page by hand, because
        // Robolectric does not return results between activities built like these.
        shadowOf(recycle).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The quote of 1450 plus the coupon's 10 gives 1,460, shown with a thousands
            // separator.
            return visibleTexts(recycle.getWindow().getDecorView()).contains("1,460");
        });
    }

    /** From the price page the user sends the phone by courier himself and submits: the stand-in holds the order and the app opens its detail. */
    @Test
    public void sendingItOneselfPlacesTheOrder() {
        // This mobile is shared with the shop and door tests in the same class store, which is why
        // submit matches orders by inquiry key rather than by user.
        ProductRecycleActivity recycle = quoteAndOpenPricePage("13800000001");
        View page = recycle.getWindow().getDecorView();
        tap(page, "寄快递");
        tap(page, recycle.getString(R.string.s5_quote_express_self));
        Map<String, Object> order = submit(recycle);
        // With no coupon applied, the order amount is the plain quote, 1450.
        assertEquals(1450, ((Number) order.get("amount")).intValue());
        // The page keeps its submitting dialog up for three seconds, then opens the order's detail.
        StringBuilder opened = new StringBuilder();
        // Each poll idles 500 ms and pops one recorded start. Starts are appended, so one seen in
        // an earlier poll is kept. A three-second delay therefore takes about six polls (3000 /
        // 500).
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) opened.append(started.getComponent()).append(started.getData()).append(' ');
            // The detail is started with a URI that contains orderDetail/ and the order number,
            // which is why both the component and the data are collected.
            return opened.toString().contains("orderDetail/" + order.get("orderNo"));
        });
        System.out.println("Order placed, the app opened " + opened);
    }

    /** At a shop: the shop row opens the shop list, whose pick comes back to the page, and the time row books the visit; the order's detail shows both. */
    @Test
    public void aShopOrderKeepsThePickedShopAndVisit() {
        // Saved before quoting, so every screen built afterwards sees Northport, city 101, as the
        // current city.
        LocationUtil.saveCity("Northport", 101); // the city picked on the home page
        ProductRecycleActivity recycle = quoteAndOpenPricePage("13800000001");
        // The recycle type fragment's binding gives direct access to the rows for the shop,
        // address and time.
        LayoutQuotationRecycleTypeBinding form = recycle.getRecycleTypeFragment().binding;
        tap(recycle.getWindow().getDecorView(), "去门店");
        Intent list = openedBy(form.clShop, ShopCheckActivity.class);
        Activity shops = start(list);
        tap(shops.getWindow().getDecorView(), "Harbour Street Store");
        // The shop list's result, carrying the tapped shop, is handed back to the price page by
        // hand.
        shadowOf(recycle).receiveResult(list, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // Books the first morning slot in the store-visit row. The detail is then expected to show
        // tomorrow's date with 09:00-12:00.
        pickFirstMorningSlot(form.llStoreTime);
        Map<String, Object> order = submit(recycle);
        assertEquals(301, order.get("shopId"));
        // LocalDate's toString gives the ISO yyyy-MM-dd form, which is joined to the slot by a
        // space.
        assertDetailShows(order, "Harbour Street Store\n12 Harbour Street", LocalDate.now().plusDays(1) + " 09:00-12:00");
    }

    /** Door to door: the address row opens the address search, whose answer comes back to the page, the house number is typed and the time row books the visit; the order's detail shows where and when. */
    @Test
    public void aDoorToDoorOrderKeepsItsAddressAndTime() {
        ProductRecycleActivity recycle = quoteAndOpenPricePage("13800000001");
        LayoutQuotationRecycleTypeBinding form = recycle.getRecycleTypeFragment().binding;
        tap(recycle.getWindow().getDecorView(), "约上门");
        Intent search = openedBy(form.llOndoorLocation, FaceAddressLocaActivity.class);
        // The place the user picks in the address search, inside the city's service area.
        shadowOf(recycle).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("address", "8 Harbour Lane").putExtra("lat", 30.03).putExtra("lon", 120.03).putExtra("overlayId", 1));
        // In the detail, the typed text follows the picked address: 8 Harbour Lane plus , Room 3
        // gives 8 Harbour Lane, Room 3.
        form.etOndoorAddress.setText(", Room 3");
        pickFirstMorningSlot(form.llOndoorTime);
        Map<String, Object> order = submit(recycle);
        assertEquals(1, order.get("pickupType"));
        // Unlike the shop order's range, the door-to-door time shows only the slot's start, 09:00.
        assertDetailShows(order, "8 Harbour Lane, Room 3", LocalDate.now().plusDays(1) + " 09:00");
    }

    /** Taps the price page's submit and returns the order the stand-in then holds for its quote. */
    private static Map<String, Object> submit(ProductRecycleActivity recycle) {
        tap(recycle.getWindow().getDecorView(), "提交订单");
        // A one-element array lets the lambda keep the order it found, because locals captured by
        // a lambda must be effectively final.
        Map<?, ?>[] placed = new Map<?, ?>[1];
        // Matches the order whose inquiryKeys list holds this page's key, ignoring other orders in
        // the shared store. findFirst returns the earliest stored match.
        awaitTrue(() -> (placed[0] = StandInServer.store().orders.stream()
                .filter(order -> ((List<?>) order.get("inquiryKeys")).contains(recycle.getInquiryKey())).findFirst().orElse(null)) != null);
        // The store holds raw maps, so this cast is unchecked and takes the keys to be strings.
        @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) placed[0];
        return order;
    }

    private static Intent openedBy(View row, Class<? extends Activity> screen) {
        // Drained so the start read next is the one this row's click causes.
        drainStartedActivities();
        row.performClick();
        Intent started = awaitStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The order's detail, as the order list opens it, shows the texts. */
    private static void assertDetailShows(Map<String, Object> order, String... texts) {
        // Only the orderNo extra is passed, so everything else the detail shows comes from its own
        // load, which the poll below waits for.
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", (String) order.get("orderNo")));
        // Each expected text must appear among the visible texts, for example the shop name and
        // address joined by a newline.
        awaitTrue(() -> visibleTexts(detail.getWindow().getDecorView()).containsAll(List.of(texts)));
    }

    /** A signed-in user (LoginModel, as the login screen does) asks the quote screen for a price and opens the page the app starts with it. */
    private static ProductRecycleActivity quoteAndOpenPricePage(String mobile) {
        signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryPriceActivity.class).putExtra("productId", "503");
        QueryPriceActivity quote = Robolectric.buildActivity(QueryPriceActivity.class, intent).setup().get();
        View root = quote.getWindow().getDecorView();
        // The query button (binding_4) stands in the action row, which shows once every property is answered.
        View query = quote.binding.actionLayout.getChildAt(0);
        tap(root, "256GB");
        tap(root, "Light wear");
        assertFalse("no price for an incomplete choice", query.isShown());
        tap(root, "Works");
        awaitTrue(query::isShown);
        query.performClick();
        Intent next = awaitStartedActivity();
        assertEquals(ProductRecycleActivity.class.getName(), next.getComponent().getClassName());
        // Built from the query's Intent, which carries what the page needs to show the quote.
        ProductRecycleActivity recycle = Robolectric.buildActivity(ProductRecycleActivity.class, next).setup().get();
        View page = recycle.getWindow().getDecorView();
        // The page counts the price up to the quote in a short animation, then shows it with a thousands separator.
        awaitTrue(() -> {
            // Idling in 100 ms steps lets the count-up animation advance between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return visibleTexts(page).contains("1,450");
        });
        return recycle;
    }
}
