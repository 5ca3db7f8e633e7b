/*
 * Runs the app's start paths under Robolectric against the shared backend rule. Each test starts a
 * screen, taps through dialogs found by their fragment tag, and waits for the next started intent
 * before starting that screen itself. The launcher test goes through the privacy dialog, the guide
 * and the tab home, and checks the tab bar. The other tests cover refusing privacy, the advert
 * shown on a second start, and a newer release in StandInServer's store opening exactly one update
 * screen.
 */
package qualador.aihuishouapp;

import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import standin.backend.StandInServer;

/**
 * Starts the app as a phone would: the launcher entry of the manifest, the privacy dialog, the guide, the tab home.
 * With -Dshot=file.png it writes a picture of the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class AppStartTest {
    /**
     * A package prefix that is joined with relative class names to compare started components.
     */
    private static final String SCREENS = "qualador.aihuishouapp.recycle.activity.";

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void launcherReachesTheTabHome() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Taken from the manifest's launcher entry, the same way a phone's launcher gets it.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        Activity splash = start(launch);

        // Accepts the privacy dialog, which is found by its fragment tag.
        clickInDialog(splash, "PermissionDialog", R.id.button);
        Intent next = awaitStartedActivity();
        assertEquals(SCREENS + "intro.GuideActivity", next.getComponent().getClassName());

        Activity guide = start(next);
        // The guide's pages live in the BGABanner's ViewPager; jumping to the last page shows the
        // enter button.
        ViewPager pages = ((BGABanner) guide.findViewById(R.id.banner_guide)).getViewPager();
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // Idling lets the page change and its visibility updates run before the button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View enter = guide.findViewById(R.id.btn_guide_enter);
        assertTrue("the last guide page offers the way in", enter.isShown());
        enter.performClick();
        next = awaitStartedActivity();
        assertEquals(SCREENS + "RecycleIndexActivity", next.getComponent().getClassName());

        FragmentActivity home = (FragmentActivity) start(next);
        // Polls until the home page fragment is in its container.
        awaitTrue(() -> homePage(home) != null);
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        System.out.println("Screen reached: " + home.getClass().getSimpleName());
        for (String text : texts) System.out.println("  " + text);
        writeShot(home);

        assertTrue("the tab bar shows", home.findViewById(R.id.tabLayout).isShown());
        // The home tab shows its selected icon, and the other four tabs show their unselected
        // icons.
        assertTrue("the home tab is the selected one", home.findViewById(R.id.iv_home_tab_select_icon).isShown());
        for (int tab : new int[] {R.id.iv_tradein_tab_unselect_icon, R.id.iv_home_main_tab_inquery,
                R.id.iv_shop_tab_unselect_icon, R.id.iv_ucenter_tab_unselect_icon}) {
            assertTrue("every other tab shows unselected", home.findViewById(tab).isShown());
        }
        // isVisible needs the fragment to be added and not hidden, with its view attached and
        // visible.
        assertTrue("the home tab holds the home page", homePage(home).isVisible());
    }

    @Test
    public void refusingPrivacyTwiceOpensTheWebOnlyMode() {
        Application application = RuntimeEnvironment.getApplication();
        Activity splash = start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));

        // Refusing twice means exit in the first dialog and then cancel in the reconfirm dialog.
        clickInDialog(splash, "PermissionDialog", R.id.tv_exit);
        clickInDialog(splash, "PrivacyReconfirmDialog", R.id.tv_btn_cancel);

        Intent next = awaitStartedActivity();
        assertEquals(SCREENS + "intro.BrowserModeActivity", next.getComponent().getClassName());
        // The splash closes on the way to the web-only screen.
        assertTrue(splash.isFinishing());
        WebView page = start(next).findViewById(R.id.webView);
        // Compared with the URL that the WebView's shadow last saw loaded.
        assertEquals("the web-only mode shows the backend's browser-mode page",
                BuildConfig.BACKEND_URL + "pages/content/browser-mode", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void nextStartShowsTheSplashAdWhoseButtonOpensItsPage() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        clickInDialog(start(launch), "PermissionDialog", R.id.button);
        // Consumes the guide's intent, so the next wait sees only what the second start opens.
        awaitStartedActivity(); // the guide: the first start keeps the backend's advert for the next one
        Activity splash = start(launch);
        // Polls until the advert block is shown.
        awaitTrue(() -> splash.findViewById(R.id.cl_ad).isShown());
        splash.findViewById(R.id.iv_ad_btn).performClick();
        Intent page = awaitStartedActivity();
        assertEquals(SCREENS + "order.BrowserActivity", page.getComponent().getClassName());
        // The advert opens the first banner's page from StandInServer's store, on its base URL.
        assertEquals(StandInServer.baseUrl() + StandInServer.store().banners.get(0).get("page"), page.getStringExtra("url"));
    }

    @Test
    public void newerReleaseIsOfferedOnOneUpdateScreen() {
        Application application = RuntimeEnvironment.getApplication();
        // A non-forced release far above the app's version, added to the shared store before the
        // home starts.
        StandInServer.store().releases.add(Map.<String, Object>of("version", "99.0.0", "releaseNote", "Faster quotes",
                "releasePkgUrl", StandInServer.baseUrl() + "pages/app-99.0.0.apk", "force", false));
        List<String> screens = new ArrayList<>();
        // The finally block removes the release even if a wait fails, so later tests in the class
        // see none.
        try {
            Activity home = start(new Intent(application, RecycleIndexActivity.class));
            awaitTrue(() -> AppTestRun.findText(home.getWindow().getDecorView(), "Phones") != null);
            // The home page has loaded; one more second lets every version answer arrive.
            long settled = System.currentTimeMillis() + 1000;
            awaitTrue(() -> {
                // Each poll drains every intent started so far and records its component.
                for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) screens.add(String.valueOf(next.getComponent()));
                return System.currentTimeMillis() > settled;
            });
        } finally {
            StandInServer.store().releases.clear();
        }
        // Several version answers may arrive, but they must still open only one update screen.
        assertEquals("one update screen: " + screens, 1, Collections.frequency(screens,
                new ComponentName(application, UpdateActivity.class).toString()));
    }

    private static void clickInDialog(Activity activity, String tag, int buttonId) {
        // Idling first lets a dialog shown by a posted task be added before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Fails unless a DialogFragment with that tag is added.
        assertTrue(tag + " shows", dialog instanceof DialogFragment && dialog.isAdded());
        dialog.requireView().findViewById(buttonId).performClick();
        // Idling again runs the work the click posted before the caller moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while the backend answers on Rx's io threads, until the next screen is started. */

    /** The page the selected tab shows (the home tab's route builds the home page). */
    private static Fragment homePage(FragmentActivity activity) {
        // Looked up by container id, whichever fragment fills it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_content_fragment);
    }

    private static void writeShot(Activity activity) throws Exception {
        String shot = System.getProperty("shot", "");
        // Without the property, or with an empty value, no picture is written.
        if (shot.isEmpty()) return;
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size and drawn through its normal draw pass.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shot);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; compress must report success.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
