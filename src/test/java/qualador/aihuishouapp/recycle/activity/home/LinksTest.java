/*
 * Robolectric tests follow links into screens: the home's guide icon, a guide-page link, a pushed
 * notification, the settings' route tester, an own-site web page's React Native link, and a
 * payment result posted on the EventBus. Each test starts a screen with AppTestRun.start, triggers
 * a link, and reads the next queued start through awaitStarted, which also checks the target
 * class. drainStartedActivities is called before the triggering click wherever earlier starts
 * could otherwise be read first. Routing through AppTestRun.routeInThisApplication runs before
 * every test.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.igexin.sdk.message.GTTransmitMessage;
import com.qualador.ahslib.entity.Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.push.IntentService;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.userModule.activity.SettingActivity;
import qualador.aihuishouapp.test.TestActivity;
import qualador.aihuishouapp.test.TestFragmentActivity;

/** The links into screens: the home's recycling-guide icon, a pushed message's link, the settings' route tester, an own-site web page's React Native link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LinksTest {
    /**
     * The class rule starts the backend once for all tests; the guide icon, route rows and bundle
     * download all depend on it.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
    }

    @Test
    public void homeGuideIconOpensTheGuidePageOfTheBackend() {
        // The icon label comes from the home config, so the test waits for the "Recycling guide"
        // text before clicking.
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class));
        awaitTrue(() -> findText(home.getWindow().getDecorView(), "Recycling guide") != null);
        drainStartedActivities();
        clickable(findText(home.getWindow().getDecorView(), "Recycling guide")).performClick();

        Activity guide = start(awaitStarted(NewRecycleGuideActivity.class));
        WebView page = guide.findViewById(R.id.webview);
        // The expected URL is the build's BACKEND_URL followed by the guide path, so the page
        // follows whichever backend the build points at.
        assertEquals("the guide page comes from the backend the app points at",
                BuildConfig.BACKEND_URL + "m/n/#/help/recycle-guide", shadowOf(page).getLastLoadedUrl());
    }

    /** A guide page link to the brand search whose category is named rather than numbered opens the category screen. */
    @Test
    public void guideLinkToBrandSearchWithACategoryNameOpensTheCategoryScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewRecycleGuideActivity.class)
                .putExtra("url", BuildConfig.BACKEND_URL + "m/n/#/help/recycle-guide");
        Activity guide = start(open);
        WebView page = guide.findViewById(R.id.webview);
        drainStartedActivities();
        // A true result means the guide's WebViewClient handled the link itself instead of loading
        // it in the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.recycle.example/brandsearch?categoryid=phones"));
        // "phones" is a name, not a number, so the category screen must start without a categoryId
        // extra.
        assertFalse("the category screen opens without a category", awaitStarted(CategoryChooseActivity.class).hasExtra("categoryId"));
    }

    @Test
    public void pushedLinkShowsANotificationThatOpensTheScreenItNames() {
        Application app = RuntimeEnvironment.getApplication();
        String payload = "{\"title\":\"How recycling works\",\"content\":\"Read the guide\","
                + "\"url\":\"ahs://app.qualador.com/home/NewRecycleGuideActivity\"}";
        // The push service is created and handed a transmitted message directly, with the payload
        // as UTF-8 JSON bytes.
        IntentService receiver = Robolectric.buildService(IntentService.class).create().get();
        receiver.onReceiveMessageData(app, new GTTransmitMessage("task-1", "msg-1", payload.getBytes(StandardCharsets.UTF_8)));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, titled from the payload's "title" field.
        assertEquals(1, shown.size());
        assertEquals("How recycling works", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent is unwrapped to the intent it would launch, which must
        // target SchemeActivity2.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SchemeActivity2.class.getName(), tapped.getComponent().getClassName());

        start(tapped);
        start(awaitStarted(SchemeFilterActivity.class));
        // Without the home open, the link opens the home first and then its screen.
        Intent next = awaitStartedActivity();
        // The home start is only sometimes queued, so it is skipped when present before checking
        // for the guide screen.
        if (next.getComponent().getClassName().equals(RecycleIndexActivity.class.getName())) next = awaitStartedActivity();
        assertEquals(NewRecycleGuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsTestEntryOpensTheRouteTesterWhoseRowsOpenTheirScreens() {
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        drainStartedActivities();
        settings.findViewById(R.id.btn_test).performClick();
        Activity tools = start(awaitStarted(TestActivity.class));
        // The tester's row labelled "路由测试" opens the route list screen.
        AppTestRun.tap(tools.getWindow().getDecorView(), "路由测试");
        Activity routes = start(awaitStarted(TestFragmentActivity.class));

        awaitTrue(() -> findText(routes.getWindow().getDecorView(), "品牌列表页-手机") != null);
        clickable(findText(routes.getWindow().getDecorView(), "品牌列表页-手机")).performClick();
        Intent category = awaitStarted(CategoryChooseActivity.class);
        // The extra is compared as a string because its stored type is not assumed; the phone
        // brand row must carry category 1.
        assertEquals("1", String.valueOf(category.getExtras().get("categoryId")));
    }

    @Test
    public void ownSitePageLoadsSignedOutAndItsReactNativeLinkOpensTheNativePageWithItsBundle() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://m.tradein.example/n/#/help/recycle-guide";
        // CommonUtil.openUrl must route this own-site URL to BrowserActivity, which awaitStarted
        // checks.
        CommonUtil.openUrl(app, url);
        Activity browser = start(awaitStarted(BrowserActivity.class));
        WebView page = browser.findViewById(R.id.webView);
        // Signed out, the ticket request fails and the page loads without one.
        awaitTrue(() -> url.equals(shadowOf(page).getLastLoadedUrl()));

        String link = "ahs://amp.shop.example/user/myOrderList?bundleId=17";
        // The request object returns only the link as its URL, a GET from the main frame with a
        // gesture and no headers, so the client decides on the URL alone.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        Intent rnPage = awaitStartedActivity();
        // The started intent carries the link unchanged as its data, and the package manager
        // resolves it to AmpActivity.
        assertEquals(link, rnPage.getDataString());
        assertEquals(AmpActivity.class.getName(), app.getPackageManager().resolveActivity(rnPage, 0).activityInfo.name);
        // The page gets its bundle from the backend and stays open (the bundle's engine is native: it can't run here).
        Activity amp = Robolectric.buildActivity(AmpActivity.class, rnPage).setup().get();
        // The bundle is considered fetched once the file for bundleId 17 exists under the external
        // downloads directory.
        awaitTrue(() -> new File(amp.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "finalbundle/17/index.android.bundle").exists());
        // Idling the main looper runs any posted failure handling before the activity's finishing
        // state and toasts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the page stays open", amp.isFinishing());
        assertNull("with no error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentOutcomePostedOnTheBusReachesTheOpenWebPage() {
        CommonUtil.openUrl(RuntimeEnvironment.getApplication(), "https://m.tradein.example/n/#/help/recycle-guide");
        WebView page = start(awaitStarted(BrowserActivity.class)).findViewById(R.id.webView);
        // The page must have loaded before the event is posted, because the bus result is
        // delivered as a JavaScript URL load into it.
        awaitTrue(() -> shadowOf(page).getLastLoadedUrl() != null);
        EventBus.getDefault().post(new Event<>(0, "unpaid"));
        shadowOf(Looper.getMainLooper()).idle();
        // The event's code 0 and data "unpaid" are serialized into JSON and passed to the page's
        // onWxpayCallback function.
        assertEquals("javascript:onWxpayCallback('{\"code\":0,\"data\":\"unpaid\"}')", shadowOf(page).getLastLoadedUrl());
    }

    private static Intent awaitStarted(Class<? extends Activity> screen) {
        // Takes the next queued start and fails unless it names the given activity class.
        Intent next = awaitStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
