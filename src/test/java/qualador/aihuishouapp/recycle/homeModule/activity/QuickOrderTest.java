/*
 * Books shop visits end to end and checks the records that the backend stores, not just the
 * screens. Each test signs in with its own mobile number, so orders and appointments in the shared
 * StandInServer store can be attributed to that test. startHomeInFirstCity seeds a location fix
 * and city before the tab home starts. open() taps a view, then starts the screen the tap launched
 * and asserts its exact class. tap() idles the main looper for 600 ms after each click, so work
 * that handlers post with a delay has run before the next step reads the screen or the store.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.boundView;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.pickFirstMorningSlot;
import static qualador.aihuishouapp.AppTestRun.post;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.startHomeIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityEnvironmentRecycleBinding;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.inquirymodule.activity.SimpleInquiryActivity;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.inquirymodule.activity.SimpleInquiryDetailActivity;
import standin.backend.StandInServer;

/** Booking a shop visit: the quick order for several devices, a green (zero-price) quote's shop order, and the appointment after a quick valuation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QuickOrderTest {
    /**
     * The backend and its store live for the whole class, so earlier tests' orders remain; this is
     * why lastOrder and the user check below are used.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void quickOrderForTwoPhonesIsPlacedAtTheNearestShop() {
        signIn("13800138061");
        Activity category = openCategory();
        // The quick order button shows only after the category screen has loaded, so it is awaited
        // before being tapped.
        awaitTrue(() -> category.findViewById(R.id.btn_quick_order).isShown());
        Activity order = open(category.findViewById(R.id.btn_quick_order), QuickCreateOrderActivity.class);
        View page = order.getWindow().getDecorView();
        // The nearest shop's name appears once the shop lookup returns; the time slots belong to
        // that shop, so this wait comes before picking one.
        awaitTrue(() -> visibleTexts(page).contains("Market Square Store"));
        // The slot picked here is the one checked at the end: its start must end with " 09:00:00".
        pickFirstMorningSlot(order.findViewById(R.id.ll_store_time));
        View phones = order.findViewById(R.id.ll_num_phone);
        // Each "+" raises the phone count by one, and the later check expects quantity=2, so the
        // count goes 0 → 1 → 2 over these two taps.
        tap(findText(phones, "+"));
        tap(findText(phones, "+"));
        // The submit button is reached through the screen's binding rather than by id.
        tap(((QuickCreateOrderActivity) order).getBinding().btnSubmit);
        awaitTrue(() -> visibleTexts(page).contains("提交成功"));
        Map<String, Object> placed = lastOrder();
        assertEquals(302, placed.get("shopId"));
        assertEquals(5, placed.get("pickupType"));
        // The products value is matched by its text, so the check depends on the entry printing as
        // name followed by quantity.
        assertTrue("two phones go: " + placed.get("products"), placed.get("products").toString().contains("name=Phones, quantity=2"));
        assertTrue("at the morning slot: " + placed, String.valueOf(placed.get("arrivalDateStart")).endsWith(" 09:00:00"));
    }

    /** A green-recycling quote (worth nothing) on the category screen's strip opens its own shop order page. */
    @Test
    public void greenQuoteFromTheCategoryStripIsOrderedAtTheShop() {
        String token = signIn("13800138062");
        // The green quote is made directly through the backend API, and its inquiryKey is put in
        // the cart so that the category screen's strip lists it.
        String greenKey = post(token, "inquiry/environmental-v2", "{\"productId\": 503, \"ppvIds\": [9013, 9022]}").getAsJsonObject("data").get("inquiryKey").getAsString();
        post(token, "cart-v2/add", "{\"inquiryKey\": \"" + greenKey + "\"}");
        AppTestRun.routeInThisApplication();
        Activity category = openCategory();
        View strip = category.findViewById(R.id.ll_machine);
        awaitTrue(() -> findText(strip, "Nimbus S") != null);
        Activity green = open(findText(strip, "Nimbus S"), EnvironmentRecycleActivity.class);
        // The first child of the content frame is the layout root that data binding inflated, and
        // DataBindingUtil.getBinding needs that root to return the binding.
        ViewGroup root = (ViewGroup) ((ViewGroup) green.findViewById(android.R.id.content)).getChildAt(0);
        awaitTrue(() -> visibleTexts(root).contains("Market Square Store") && visibleTexts(root).contains("Nimbus S"));
        ActivityEnvironmentRecycleBinding binding = DataBindingUtil.getBinding(root);
        // The time row (binding_17) has no id; the binding holds it as mboundView17.
        pickFirstMorningSlot(boundView(binding, "mboundView17"));
        tap(binding.tvSubmit);
        // A non-empty store is not enough, because earlier tests add orders; the wait holds until
        // the newest order belongs to this test's user.
        awaitTrue(() -> !StandInServer.store().orders.isEmpty() && lastOrder().get("userId").equals(StandInServer.store().usersByMobile.get("13800138062").id));
        assertEquals(302, lastOrder().get("shopId"));
        // The green quote is worth nothing, so the order's amount is 0.
        assertEquals(0, lastOrder().get("amount"));
        String orderNo = (String) lastOrder().get("orderNo");
        // Each poll idles the looper for 500 ms, letting the screen run its delayed close after
        // the order.
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return green.isFinishing();
        });
        Intent started;
        // Starts without a data URI are skipped; the order detail is the first start that carries
        // one.
        do {
            started = awaitStartedActivity();
        } while (started.getData() == null);
        assertEquals("the order's detail opens", "/user/orderDetail/" + orderNo, started.getData().getPath());
    }

    @Test
    public void quickValuationBooksTheNearestShop() {
        signIn("13800138063");
        startHomeInFirstCity();
        // A search that finds nothing offers the quick valuation, which opens on its category sheet.
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("zzz");
        View results = search.findViewById(R.id.search_result_rv);
        awaitTrue(() -> results.findViewById(R.id.btn_inquiry) != null && results.findViewById(R.id.btn_inquiry).isShown());
        FragmentActivity inquiry = (FragmentActivity) open(results.findViewById(R.id.btn_inquiry), SimpleInquiryActivity.class);
        awaitTrue(() -> inquiry.getSupportFragmentManager().findFragmentByTag("SelectCategoryDialog") != null);
        // The category sheet is a dialog with its own window, so its views are searched under that
        // window's decor view, not the activity's.
        View sheet = ((DialogFragment) inquiry.getSupportFragmentManager().findFragmentByTag("SelectCategoryDialog")).requireDialog().getWindow().getDecorView();
        awaitTrue(() -> findText(sheet, "Phones") != null);
        tap(findText(sheet, "Phones"));
        // Each answer is awaited before it is tapped, because the list may not show it yet when
        // the previous tap returns.
        for (String value : new String[] {"128GB", "Like new", "Works"}) {
            awaitTrue(() -> findText(inquiry.findViewById(R.id.listView), value) != null);
            tap(findText(inquiry.findViewById(R.id.listView), value));
        }
        Activity detail = open(inquiry.findViewById(R.id.btn_inquiry), SimpleInquiryDetailActivity.class);
        awaitTrue(() -> visibleTexts(detail.getWindow().getDecorView()).contains("Market Square Store"));
        pickFirstMorningSlot(detail.findViewById(R.id.ll_store_time));
        drainStartedActivities();
        tap(detail.findViewById(R.id.tv_create_appointment));
        Intent appointment = awaitStartedActivity();
        // Taking the first appointment relies on this being the only test in the class that books
        // one.
        Map<String, Object> booked = StandInServer.store().appointments.get(0);
        // The started link's path must end with the id of the stored appointment, which ties the
        // screen to the record.
        assertEquals("/shop/appointmentDetail/" + booked.get("id"), appointment.getData().getPath());
        assertEquals(302, booked.get("shopId"));
        assertEquals(3100, booked.get("price"));
        assertTrue("the morning slot: " + booked, String.valueOf(booked.get("startTime")).endsWith("09:00:00"));
    }

    /** The tab home, where a first start asks for the city: the first hot city (Northport), where the phone's last location fix (allowed) is, 1.5 km from its Market Square shop. */
    private static Activity startHomeInFirstCity() {
        // With the permission granted, the app can use the saved fix below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationEntity fix = new LocationEntity();
        fix.setCityName("Northport");
        fix.setHasAddr(true);
        fix.setLatitude(30.03);
        fix.setLongitude(120.03);
        // Saves a fix in Northport together with its time and city name, so the tab home opens in
        // the same city that startHomeIn then picks.
        LocationUtil.saveLocationByKey("key_location_city", fix);
        LocationUtil.saveLocationTime();
        LocationUtil.setLocationCityName("Northport");
        return startHomeIn("Northport");
    }

    private static Activity openCategory() {
        Activity home = startHomeInFirstCity();
        return open(findText(home.getWindow().getDecorView(), "Phones"), CategoryChooseActivity.class);
    }

    /** Taps the view and starts the screen the tap opens, which must be the given one. */
    private static Activity open(View view, Class<? extends Activity> screen) {
        drainStartedActivities();
        tap(view);
        // The comparison in the next line is by exact class, so a subclass of the expected screen
        // would fail it.
        Activity next = start(awaitStartedActivity());
        assertEquals(screen, next.getClass());
        return next;
    }

    private static Map<String, Object> lastOrder() {
        // Throws IndexOutOfBoundsException on an empty store, which is why the green-quote test
        // checks isEmpty before calling it.
        return StandInServer.store().orders.get(StandInServer.store().orders.size() - 1);
    }

    private static void tap(View view) {
        clickable(view).performClick();
        // The 600 ms idle runs delayed main-thread work as well as work that is ready at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
