package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.utils.UserUtils;

/**
 * The older quote page offers the stand-in's coupon packages the quote reaches and adds the best of
 * them to the price: Nimbus S quoted at 1450 reaches both WELCOME10 (10 from 100) and SPRING30 (30 from 1000).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QuotePromotionTest {
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplicationAndItsServicesRun() {
        AppTestRun.routeInThisApplication();
        AppApplication.get().initServices();
    }

    @Test
    public void quotePageOffersTheCouponPackagesAndAddsTheBestToThePrice() {
        LoginModel login = new LoginModel();
        UserUtils.saveToken(await(login.oneKeyLogin("13800000002", null)).getData().getAhsToken());
        drainStartedActivities();
        ARouterManageKt.INSTANCE.jumpTargetByUrl(RuntimeEnvironment.getApplication(), "ahs://app.qualador.com/product/priceproperty?productid=503");
        Activity property = start(awaitStarted(ProductPropertyActivity.class));
        View root = property.getWindow().getDecorView();
        tap(root, "256GB");
        tap(root, "Light wear");
        tap(root, "Works");

        Activity quote = start(awaitStarted(QuotepriceActivity.class));
        View page = quote.getWindow().getDecorView();
        awaitTrue(() -> visibleTexts(page).containsAll(List.of("满100加10", "+30元")));
        assertTrue(visibleTexts(page).toString(), visibleTexts(page).contains("Quote 1450, promotion 30, final 1480"));
    }

    private static Intent awaitStarted(Class<? extends Activity> screen) {
        Intent next = awaitStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the text to show and taps its row, as a finger does. */
    private static void tap(View root, String text) {
        awaitTrue(() -> findText(root, text) != null);
        View at = findText(root, text);
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        assertNotNull("something listens for the tap on " + text, at);
        at.performClick();
    }
}
