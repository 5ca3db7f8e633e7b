/*
 * Robolectric tests follow three paths that end in a web page or a server-side action. In the
 * first, an order's inspection report opens the customer-service chat. In the second, a web page's
 * share sheet copies its link. In the third, the price page's scene banner claims a coupon. Before
 * each test, routing is pointed at this test's application, so router calls are recorded as
 * started activities. awaitStarted then checks that each recorded Intent targets the expected
 * screen before start builds it. The assertions read the WebView's last loaded URL, the clipboard
 * and the StandInServer store.
 */
package qualador.aihuishouapp.recycle.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.placeOrder;
import static qualador.aihuishouapp.AppTestRun.quote;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.service.OrderService;
import standin.backend.StandInServer;
import standin.backend.Store;

/** Customer service from an order's inspection report, sharing a web page's link, and the price page's scene message. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceChatShareTest {
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplication() {
        // Must run before each test, because every test below starts its screens through the
        // router.
        AppTestRun.routeInThisApplication();
    }

    @Test
    public void inspectionReportsContactButtonOpensTheChatPage() {
        // A mobile of its own, separate from the scene test's user.
        signIn("13800138101");
        // Places an order from a fresh quote; its number ties the steps below together.
        String orderNo = placeOrder(quote(501, 9002), 1, null);
        // The order is delivered with a courier code and a tracking number before the detail
        // opens. The detail is then expected to show btn_inspection, which is awaited below.
        await(service(OrderService.class).deliver("SF", "SF1001", orderNo));

        // The router starts the detail screen; awaitStarted reads that start and checks its class.
        ARouterManage.toOrderDetail(RuntimeEnvironment.getApplication(), orderNo);
        Activity detail = start(awaitStarted(OrderDetailActivity.class));
        awaitTrue(() -> detail.findViewById(R.id.btn_inspection).isShown());
        // Drained so the inspection click's start is the next one read.
        drainStartedActivities();
        detail.findViewById(R.id.btn_inspection).performClick();
        Intent report = awaitStarted(InspectionReportNewActivity.class);
        // The report screen gets the order number under the orderNo extra.
        assertEquals(orderNo, report.getStringExtra("orderNo"));
        // Clicked on the freshly started report screen; this click is what starts BrowserActivity.
        start(report).findViewById(R.id.iv_contact_us).performClick();

        Activity chat = start(awaitStarted(BrowserActivity.class));
        WebView page = chat.findViewById(R.id.webView);
        // The chat loads into a WebView, and its last loaded URL must be exactly the backend's
        // im_client page with its web_plugin_id query.
        assertEquals(BuildConfig.BACKEND_URL + "pages/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void webPagesShareButtonCopiesThePagesLink() {
        // A help page under the backend URL; opening it by URL lets the router pick
        // BrowserActivity.
        String url = BuildConfig.BACKEND_URL + "m/n/#/help/recycle-guide";
        ARouterManageKt.INSTANCE.jumpTargetByUrl(RuntimeEnvironment.getApplication(), url);
        Activity web = start(awaitStarted(BrowserActivity.class));
        View share = web.findViewById(R.id.iv_share);
        assertTrue("a linked web page offers sharing", share.isShown());
        share.performClick();

        View window = web.getWindow().getDecorView();
        // The share sheet appears after the click, so the test polls for its 复制链接 option.
        awaitTrue(() -> findText(window, "复制链接") != null);
        clickable(findText(window, "复制链接")).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be the page's URL exactly, with nothing added.
        assertEquals(url, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void pricePagesSceneMessageClaimsItsCoupon() {
        // A mobile of its own, whose coupons are checked at the end.
        signIn("13800138102");
        ARouterManage.openRecycleDetail(RuntimeEnvironment.getApplication(), quote(501, 9002), "501", false, false);
        Intent opened = awaitStarted(ProductRecycleActivity.class);
        // The banner slides in and away within one pass of the main looper: the user's tap comes as it is shown.
        List<String> banner = new ArrayList<>();
        ViewGroup.OnHierarchyChangeListener watcher = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                banner.addAll(visibleTexts(child));
                // The tap has to happen as the banner is added, because it is removed within the
                // same looper pass.
                clickable(findText(child, "OK")).performClick();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                banner.add("(gone)");
            }
        };
        // The scene's answer can come while the screen is still being set up, so its window is watched from its start.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Every started activity's decor view gets the watcher. OnHierarchyChangeListener
            // reports only the decor view's direct children, not views nested deeper.
            @Override public void onActivityStarted(Activity activity) {
                ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(watcher);
            }
            // These callbacks are required by the interface and do nothing here.
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        start(opened);
        // The removal marker comes after the banner's texts were recorded, so waiting for it
        // covers both.
        awaitTrue(() -> banner.contains("(gone)"));
        // The store maps scene 1001 to an exchange code. That code's title is the text the banner
        // must show.
        String offered = StandInServer.store().scenePackages.get(1001); // the price page's scene
        assertTrue("the price page shows its scene message: " + banner, banner.contains(StandInServer.store().exchangeCodes.get(offered).get("title")));
        Store.User user = StandInServer.store().usersByMobile.get("13800138102");
        // The claim reaches the server asynchronously, so the user's coupons are polled.
        awaitTrue(() -> !user.coupons.isEmpty());
        // The claimed coupon's code is the offered code, a hyphen and the user's id. For example,
        // code C for user 7 gives C-7.
        assertEquals(offered + "-" + user.id, user.coupons.get(0).get("couponCode"));
    }

    /**
     * Builds a client of the given service type against the app's base URL.
     */
    private static <T> T service(Class<T> type) {
        return NetHelper.createService(DubaiConfig.getBaseUrl(), type);
    }

    /**
     * Reads the next recorded start and fails the test unless it targets screen. The Intent is
     * returned for start or for checks on its extras.
     */
    private static Intent awaitStarted(Class<? extends Activity> screen) {
        Intent next = awaitStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
