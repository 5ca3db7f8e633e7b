/*
 * Robolectric tests drive the tab bar of RecycleIndexActivity against the backend that the class
 * rule starts, checking each page against records read from StandInServer.store(). startTabHome
 * builds the activity and waits for its home fragment. openTab clicks a tab and polls the fragment
 * manager until a shown page of the wanted type appears, and checks that the other pages in the
 * content container are hidden. On a first start the tab home queues a CitySelectActivity intent
 * on the application: startedCityScreen pulls that intent from the started-activity queue, and
 * chooseHotCity uses it. Those two helpers therefore only work after startTabHome has run in the
 * same test.
 */
package qualador.aihuishouapp.recycle.activity;

import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import qualador.aihuishouapp.AppTestRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activityModule.CommonSaleFragment;
import qualador.aihuishouapp.recycle.homeModule.ShopListNewFragment;
import qualador.aihuishouapp.recycle.homeModule.adapter.CommonConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.activity.OfnChannelActivity;
import qualador.aihuishouapp.recycle.map.LocationService;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import standin.backend.StandInServer;

/** The tab bar of the tab home: each tab's click shows its page with what the page loads from the backend; the city screen it opens locates the phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class RecycleIndexTabsTest {

    /**
     * As a class rule this wraps all tests of the class once, and each test reads its expected
     * names from the store behind it.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void tradeInTabShowsTheSalePage() {
        FragmentActivity home = startTabHome();
        CommonSaleFragment sale = openTab(home, R.id.iv_rv_tradein, CommonSaleFragment.class);
        View page = sale.requireView();
        // The error view's visibility only means something once loading has ended, so the test
        // waits for the loading layout to hide before asserting on error_ll.
        awaitTrue(() -> !page.findViewById(R.id.loading_ll).isShown());
        assertTrue("the trade-in tab shows selected", home.findViewById(R.id.iv_tradein_tab_select_icon).isShown());
        assertFalse("the sale config loaded", page.findViewById(R.id.error_ll).isShown());
        List<String> texts = visibleTexts(page);
        // The page must show the name of the first product in the backend store, so an empty or
        // failed sale config fails here.
        assertTrue("the sale page lists the products on sale: " + texts,
                texts.contains(StandInServer.store().products.get(0).get("name")));
    }

    @Test
    public void tradeInChannelListsTheProductsByBrand() {
        // The channel activity is built directly rather than reached through a tab, and its lists
        // are read from its fragment container.
        FragmentActivity channel = Robolectric.buildActivity(OfnChannelActivity.class).setup().get();
        View page = channel.findViewById(R.id.fragment_container);
        Map<String, Object> product = StandInServer.store().products.get(0);
        // The product's brandId is looked up in the brand records by "id" to get the brand name
        // that the page should show.
        String brand = (String) StandInServer.store().find(StandInServer.store().brands, "id", product.get("brandId")).get("name");
        // The lists fill asynchronously, so the test waits for the brand name before reading the
        // texts in order.
        awaitTrue(() -> visibleTexts(page).contains(brand));
        List<String> texts = visibleTexts(page);
        // visibleTexts returns texts in view order, so a smaller index means the text sits higher
        // on the page.
        assertTrue("the recommended products and each brand head the lists: " + texts, texts.indexOf("推荐") < texts.indexOf(brand));
        assertTrue("the brand's products are listed: " + texts, texts.contains(product.get("name")));
    }

    @Test
    public void userCenterTabShowsTheLoggedOutUserCenter() {
        FragmentActivity home = startTabHome();
        UserCenterFragment user = openTab(home, R.id.iv_rv_ucenter, UserCenterFragment.class);
        assertTrue("the user-center tab shows selected", home.findViewById(R.id.iv_ucenter_tab_select_icon).isShown());
        // No sign-in happens in this test, so the user center shows its logged-out state: the
        // mobile view is hidden and both counters read "0".
        assertFalse("no phone number while logged out", user.mBinding.mobileView.isShown());
        assertEquals("0", user.mBinding.balanceView.getText().toString());
        assertEquals("0", user.mBinding.couponCountView.getText().toString());
    }

    @Test
    public void shopTabListsTheCityShops() {
        FragmentActivity home = startTabHome();
        // The first city in the store is chosen, and its id later decides which shops must appear.
        String city = (String) StandInServer.store().cities.get(0).get("name");
        // This must follow startTabHome, because the city screen's intent is queued by the tab
        // home's first start.
        chooseHotCity(city);
        ShopListNewFragment shops = openTab(home, R.id.iv_rv_shop, ShopListNewFragment.class);
        View page = shops.requireView();
        String firstShop = (String) StandInServer.store().shops.get(0).get("name");
        awaitTrue(() -> visibleTexts(page).contains(firstShop));
        assertTrue("the shop tab shows selected", home.findViewById(R.id.iv_shop_tab_select_icon).isShown());
        List<String> texts = visibleTexts(page);
        // Each shop must appear exactly when its cityId equals the first city's id; a shop of any
        // other city must be absent, which the boolean equality checks in both directions.
        for (Map<String, Object> shop : StandInServer.store().shops) {
            boolean inCity = shop.get("cityId").equals(StandInServer.store().cities.get(0).get("id"));
            assertEquals("the list holds the chosen city's shops only: " + texts, inCity, texts.contains(shop.get("name")));
        }
    }

    @Test
    public void cityScreenShowsTheCityThePhoneIsIn() {
        Application application = RuntimeEnvironment.getApplication();
        // The fine-location grant lets the city screen ask for the phone's location without a
        // permission prompt.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The host binds the app's location service as Android would; the location stand-in reports the first city's centre.
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, LocationService.class),
                Robolectric.buildService(LocationService.class).create().get().onBind(null));
        Map<String, Object> city = StandInServer.store().cities.get(0);
        // The property is comma-separated: latitude, longitude, then address parts, with the
        // city's name in fourth place, which is the text awaited below; the finally block clears
        // it so no later test sees it.
        System.setProperty("stub.location", city.get("lat") + "," + city.get("lng") + ",Coastal," + city.get("name") + ",Harbour district,12 Harbour Street");
        try {
            // The returned activity is unused: the start only serves to queue the city-screen
            // intent that startedCityScreen reads.
            startTabHome();
            CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, startedCityScreen()).setup().get();
            TextView located = cities.findViewById(R.id.loc_city_tv);
            // The located city's label fills asynchronously from the location callback, so the
            // test polls until it equals the first city's name.
            awaitTrue(() -> city.get("name").equals(located.getText().toString()));
        } finally {
            System.clearProperty("stub.location");
        }
    }

    @Test
    public void homeComponentsSentWithoutItemsStillShow() {
        // The tab home only serves as a themed context for the RecyclerView and adapter built
        // here.
        FragmentActivity home = startTabHome();
        // A banner (1), a side-icon row (2) and a popup placeholder (7), each as the config sends it with an empty item list.
        List<BaseComponentEntity> components = new ArrayList<>();
        for (int type : new int[]{1, 2, 7}) components.add(new BaseComponentEntity(type, new ArrayList<>()));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new CommonConfigAdapter(home, components));
        // A RecyclerView creates no children until it is measured and laid out; 1080 by 4000 exact
        // pixels gives room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Three children means each of the three component types produced a bound row even though
        // its item list was empty.
        assertEquals("every component binds", 3, list.getChildCount());
    }

    @Test
    public void newIntentSelectsTheTabItAsksFor() {
        Application application = RuntimeEnvironment.getApplication();
        // A home_tab_type of 3 opens on the user-center tab, which the next wait confirms by its
        // select icon.
        ActivityController<RecycleIndexActivity> controller = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(application, RecycleIndexActivity.class).putExtra("home_tab_type", 3)).setup();
        awaitTrue(() -> controller.get().findViewById(R.id.iv_ucenter_tab_select_icon).isShown());
        // newIntent goes to the existing activity, so a home_tab_type of 0 must switch that
        // instance to the home tab.
        controller.newIntent(new Intent(application, RecycleIndexActivity.class).putExtra("home_tab_type", 0));
        awaitTrue(() -> controller.get().findViewById(R.id.iv_home_tab_select_icon).isShown());
    }

    /** Starts the tab home as the guide does and waits until it shows its home page. */
    private static FragmentActivity startTabHome() {
        Application application = RuntimeEnvironment.getApplication();
        FragmentActivity home = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(application, RecycleIndexActivity.class)).setup().get();
        // The home fragment is attached asynchronously; tests that inspect the bar or start pages
        // need it present first.
        awaitTrue(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_content_fragment) != null);
        return home;
    }

    /** The city screen the tab home opens on a first start. */
    private static Intent startedCityScreen() {
        Intent next;
        // Intents are taken off the application's started-activity queue until one names
        // CitySelectActivity; any others are discarded, and an empty queue fails the assertion
        // instead of looping forever.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("the tab home asks for a city", next != null);
        } while (!CitySelectActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** On the city screen the tab home opens on a first start, taps the hot city named. */
    private static void chooseHotCity(String city) {
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, startedCityScreen()).setup().get();
        RecyclerView hotCities = cities.findViewById(R.id.hot_city_rv);
        // Hot cities arrive from the backend asynchronously, so rows are awaited before matching.
        awaitTrue(() -> hotCities.getChildCount() > 0);
        for (int i = 0; i < hotCities.getChildCount(); i++) {
            // Every row whose texts contain the city name is clicked, not just the first one.
            if (visibleTexts(hotCities.getChildAt(i)).contains(city)) hotCities.getChildAt(i).performClick();
        }
        // Idling the main looper runs the work posted by the click, including the finish that the
        // next assertion checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("choosing a city closes the city screen", cities.isFinishing());
    }

    /** Clicks a tab of the bar and waits until the tab's page is the one shown. */
    private static <T extends Fragment> T openTab(FragmentActivity home, int tab, Class<T> pageType) {
        home.findViewById(tab).performClick();
        List<T> page = new ArrayList<>();
        awaitTrue(() -> {
            // The list is cleared on each poll so that matches from a failed attempt don't pile
            // up.
            page.clear();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // A fragment counts only if it is visible to the fragment manager and its view is
                // actually shown on screen, because a hidden tab page can still be attached.
                if (pageType.isInstance(fragment) && fragment.isVisible() && fragment.requireView().isShown()) {
                    page.add(pageType.cast(fragment));
                }
            }
            return !page.isEmpty();
        });
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Any other fragment in the home content container must be hidden, so two tab pages
            // showing at once fails.
            if (fragment != page.get(0) && fragment.getId() == R.id.home_content_fragment) {
                assertFalse("only the tab's page shows", fragment.isVisible());
            }
        }
        return page.get(0);
    }

}
