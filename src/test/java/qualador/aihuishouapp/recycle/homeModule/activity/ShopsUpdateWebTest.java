/*
 * Covers shops, the update flow and the in-app browser, building each activity with
 * Robolectric.buildActivity from the intent that the app started. nextStarted finds that intent by
 * class name: it discards other starts and resolves implicit intents through the package manager.
 * The shop tests index into StandInServer's shop list, so they depend on its order. The update
 * tests add one release for the home to find and always remove it afterwards. This class keeps the
 * default screen size, without the tall qualifier the other tests use.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.home.update.DownloadService;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.homeModule.ShopListNewFragment;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import standin.backend.StandInServer;

/** Shops (tap a shop, its detail), the update the tab home offers and downloads, and a shop's web page in the app's browser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class ShopsUpdateWebTest {
    /**
     * The backend is shared across the class, so data added by one test must be removed, as
     * updateScreenOffering does.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void tappingAShopOnTheShopTabOpensThatShopsDetailPage() {
        FragmentActivity home = Robolectric.buildActivity(RecycleIndexActivity.class).setup().get();
        // A fresh home starts the city picker, which is built from that intent so a city can be
        // chosen.
        Activity cities = Robolectric.buildActivity(CitySelectActivity.class, nextStarted(CitySelectActivity.class.getName())).setup().get();
        RecyclerView hotCities = cities.findViewById(R.id.hot_city_rv);
        awaitTrue(() -> hotCities.getChildCount() > 0);
        // The first hot city is chosen so that the home has a city for which to load shops.
        hotCities.getChildAt(0).performClick();
        // This click switches the home to its shop tab.
        home.findViewById(R.id.iv_rv_shop).performClick();
        Map<String, Object> shop = StandInServer.store().shops.get(1);
        // A single-element array lets the lambda store the row it finds, because a lambda can
        // assign only to array elements or fields, not to captured locals.
        View[] row = new View[1];
        awaitTrue(() -> (row[0] = rowShowing(shopPage(home), (String) shop.get("name"))) != null);
        row[0].performClick();

        Intent detail = nextStarted(AmpActivity.class.getName());
        assertEquals("/sale/shop/detail", detail.getData().getPath());
        // The detail link names the shop by its store id in the shop_id query parameter.
        assertEquals(String.valueOf(shop.get("id")), detail.getData().getQueryParameter("shop_id"));
    }

    @Test
    public void shopDetailLinkShowsTheShopsNameAndAddress() {
        Map<String, Object> shop = StandInServer.store().shops.get(2);
        Activity detail = openShopDetail(shop);
        // List.of rejects nulls, so the shop entry must have both an address and a mobile.
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).containsAll(List.of(shop.get("address"), shop.get("mobile"))));
    }

    @Test
    public void tabHomeOffersANewerReleaseWhoseUpdateButtonDownloadsAndInstallsIt() {
        Activity update = updateScreenOffering(false);
        assertTrue(visibleTexts(update.getWindow().getDecorView()).contains("Faster quotes and a new shop map"));
        assertTrue("a normal update can be closed", update.findViewById(R.id.iv_close).isShown());

        // The host binds the app's download service as Android would.
        Application application = RuntimeEnvironment.getApplication();
        // Registers a DownloadService binder so that the update screen's bindService reaches a
        // created service.
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, DownloadService.class),
                Robolectric.buildService(DownloadService.class).create().get().onBind(null));
        AppTestRun.drainStartedActivities();
        AppTestRun.tap(update.getWindow().getDecorView(), "立即升级");
        Intent install = awaitStartedActivity();
        // The download ends in an install intent whose type is the Android package archive.
        assertEquals("the downloaded package goes to the installer", "application/vnd.android.package-archive", install.getType());
        assertTrue(update.isFinishing());
    }

    @Test
    public void forcedReleaseAsksToUpgradeAndCannotBeClosed() {
        Activity update = updateScreenOffering(true);
        assertTrue(visibleTexts(update.getWindow().getDecorView()).contains("您使用的版本过低，请及时升级"));
        // The close button may exist but must not be shown.
        assertFalse("a forced update has no close button", update.findViewById(R.id.iv_close).isShown());
    }

    @Test
    public void shopEventOpensInTheAppsBrowserWithItsUrl() {
        Map<String, Object> shop = StandInServer.store().shops.get(0);
        Activity detail = openShopDetail(shop);
        RecyclerView events = detail.findViewById(R.id.rv_shop_activity_tip);
        // The event list fills asynchronously, so it is awaited before its first row is clicked.
        awaitTrue(() -> events.getChildCount() > 0);
        AppTestRun.routeInThisApplication();
        events.getChildAt(0).performClick();

        Intent started = nextStarted(BrowserActivity.class.getName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        // Idling runs the browser's startup work, including the page load read below.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = browser.findViewById(R.id.webView);
        // The expected URL is built from the backend's base URL and the shop id, so the browser
        // must load the event page for this shop.
        assertEquals(StandInServer.baseUrl() + "pages/shops/" + shop.get("id") + "/events", shadowOf(page).getLastLoadedUrl());
    }

    /** Publishes a newer release on the stand-in, starts the tab home and opens the update screen it starts. */
    private static Activity updateScreenOffering(boolean force) {
        // Version 99.0.0 is offered so that the home sees a newer release; Map.of also rejects
        // null values, so every field must be set.
        StandInServer.store().releases.add(Map.<String, Object>of("version", "99.0.0", "releaseNote", "Faster quotes and a new shop map",
                "releasePkgUrl", StandInServer.baseUrl() + "pages/app-99.0.0.apk", "force", force));
        try {
            Robolectric.buildActivity(RecycleIndexActivity.class).setup();
            // The return value is computed before the finally block runs, so the release is still
            // present while the home checks and the update screen is built.
            return Robolectric.buildActivity(UpdateActivity.class, nextStarted(UpdateActivity.class.getName())).setup().get();
        } finally {
            // Clearing in finally keeps later tests' homes from opening the update screen, even
            // when this one fails.
            StandInServer.store().releases.clear();
        }
    }

    /** Opens a shop's detail through the app's shop-detail link and waits until it shows the shop's name. */
    private static Activity openShopDetail(Map<String, Object> shop) {
        // Opens the shop through the app's own link scheme, passing the shop's id as shopId.
        CommonUtil.openUrl(RuntimeEnvironment.getApplication(), "ahs://app.qualador.com/shop/detail?shopId=" + shop.get("id"));
        Activity detail = Robolectric.buildActivity(ShopDetailActivity.class, nextStarted(ShopDetailActivity.class.getName())).setup().get();
        awaitTrue(() -> visibleTexts(detail.getWindow().getDecorView()).contains(shop.get("name")));
        return detail;
    }


    /** The next activity started for the class named (skipping others the app starts on the way). */
    private static Intent nextStarted(String className) {
        Application application = RuntimeEnvironment.getApplication();
        while (true) {
            Intent next = awaitStartedActivity();
            ResolveInfo target = application.getPackageManager().resolveActivity(next, 0);
            // An explicit component gives the class directly; otherwise the class comes from
            // resolving the intent, and an unresolved intent never matches.
            if (className.equals(next.getComponent() != null ? next.getComponent().getClassName()
                    : target == null ? null : target.activityInfo.name)) return next;
        }
    }

    private static View shopPage(FragmentActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            // The first shop-list fragment that has a view is used; if none has one, the whole
            // window is searched.
            if (page instanceof ShopListNewFragment && page.getView() != null) return page.getView();
        }
        return home.getWindow().getDecorView();
    }

    /** The row of a list under root that shows the text, or null. */
    private static View rowShowing(View root, String text) {
        // A RecyclerView's children are rows, so each is checked as a whole and not searched
        // further; other groups are searched depth-first, and the first matching row wins.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }
}
