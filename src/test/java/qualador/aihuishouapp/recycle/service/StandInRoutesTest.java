/*
 * Checks figures StandInServer computes and the screens show, using AppTestRun helpers to sign in,
 * put quotes in the cart, open the home screen in a city and build activities from recorded
 * intents. The first two tests seed the cart with quoteIntoCart and read the category page and the
 * cart; the third walks the repair flow to the confirm page, receives coupons there, then opens
 * the coupon screen. State is shared through StandInServer.store(), which the third test also
 * edits directly so that a coupon already counts as used.
 */
package qualador.aihuishouapp.recycle.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.quoteIntoCart;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.startHomeIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.coupon.RepairCouponUsedActivity;
import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.jikexiu.activity.CategoryChooseActivityJkx;
import qualador.aihuishouapp.recycle.jikexiu.activity.ProductSolutionActivity;
import qualador.aihuishouapp.recycle.jikexiu.activity.RepairConfirmOrderActivity;
import standin.backend.StandInServer;

/** What the stand-in computes for the screens: the gradient price increase on the category page and in the cart, the category page's suggested machines, and the repair coupons, received and then listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2000dp")
public class StandInRoutesTest {
    /**
     * One backend for the class; each test signs in with its own mobile so their carts and coupons
     * stay separate.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void categoryPageShowsTheGradientIncreaseAndTheUsersQuotedMachine() {
        // signIn returns the token quoteIntoCart needs, and the quote is in the cart before any
        // screen opens, so the category page loads with it in place.
        quoteIntoCart(signIn("13800138021"), 503, 9002);   // Nimbus S
        Activity home = startHomeIn("Northport");
        clickable(findText(home.getWindow().getDecorView(), "Phones")).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(CategoryChooseActivity.class.getName(), next.getComponent().getClassName());
        Activity category = start(next);
        View machines = category.findViewById(R.id.ll_machine);
        // The suggested machines load after the page opens, hence the wait before the quoted model
        // can be found.
        awaitTrue(() -> visibleTexts(machines).contains("Nimbus S"));
        assertTrue("the quote is tagged as history: " + visibleTexts(machines), visibleTexts(machines).contains("历史"));
        TextView promotion = category.findViewById(R.id.tv_promotion);
        // The promotion text is compared whole, so any change in its tier figures fails here.
        awaitTrue(() -> "加入回收车下单满2件，最高满3000加50".contentEquals(promotion.getText()));
        // ll_promotion is the text's container; the text being set alone does not prove the block
        // is shown.
        assertTrue(category.findViewById(R.id.ll_promotion).isShown());
    }

    @Test
    public void cartShowsTheTierItsQuotesReachAndTheGapToTheNext() {
        String token = signIn("13800138022");
        quoteIntoCart(token, 503, 9002);   // Nimbus S, 256GB: 1700
        quoteIntoCart(token, 601, 9012);   // Orchard Slate, light wear: 1550; 3250 in all reaches the 3000 tier
        Activity home = startHomeIn("Northport");
        home.findViewById(R.id.rl_recycle_cart).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(RecycleNewCartActivity.class.getName(), next.getComponent().getClassName());
        View cart = start(next).getWindow().getDecorView();
        // The gap pairs with the 3250 total: 3250 + 1750 = 5000, where the next tier named in the
        // text begins.
        awaitTrue(() -> visibleTexts(cart).contains("已加50元，还差1750元加价100元"));
        // The +¥50 shown is the increase for the tier already reached.
        assertTrue(visibleTexts(cart).contains("+¥50"));
    }

    @Test
    public void repairCouponIsReceivedAndOneTakenElsewhereSaysSoWithoutAskingForLogin() {
        String mobile = "13800138023";
        signIn(mobile);
        Activity confirm = openRepairConfirm();
        ViewGroup coupons = confirm.findViewById(R.id.coupon_list);
        awaitTrue(() -> visibleTexts(coupons).contains("Spring coupon"));
        // Clicking the first row's receive button adds WELCOME10 to the user's used codes, which
        // the assertion below reads from the store.
        coupons.getChildAt(0).findViewById(R.id.btn_receive_coupon).performClick();
        awaitTrue(() -> visibleTexts(coupons.getChildAt(0)).contains("已领取"));
        assertTrue(StandInServer.store().usersByMobile.get(mobile).usedExchangeCodes.contains("WELCOME10"));

        StandInServer.store().usersByMobile.get(mobile).usedExchangeCodes.add("SPRING30");   // taken on another device meanwhile
        // Drained here so the null check below sees only what this second tap starts.
        drainStartedActivities();
        coupons.getChildAt(1).findViewById(R.id.btn_receive_coupon).performClick();
        // The server refuses this coupon because its code is already in the user's set, and the
        // toast carries the server's message.
        awaitTrue(() -> "already received".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity returns null when nothing was started, so the refusal did not
        // route to the login screen.
        assertNull("no login screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The refused row keeps its receive state instead of being marked as received.
        assertFalse(visibleTexts(coupons.getChildAt(1)).contains("已领取"));

        // The coupon received is the user's: the coupon screen's repair tab lists it, its footer links to the spent ones.
        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        mine.findViewById(R.id.rl_coupon_repair).performClick();
        View tab = mine.getWindow().getDecorView();
        awaitTrue(() -> visibleTexts(tab).containsAll(List.of("Welcome coupon", "查看失效券")));
        assertFalse("the rules are the recycle tab's", visibleTexts(tab).contains("使用规则"));
        // Cleared so the intent awaited next is the one the footer tap starts.
        drainStartedActivities();
        findText(tab, "查看失效券").performClick();
        assertEquals(RepairCouponUsedActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    /** Home → Repair → Nimbus → Nimbus S → its version → Cracked glass → next step: the repair confirm page. */
    private static Activity openRepairConfirm() {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class));
        awaitTrue(() -> findText(home.getWindow().getDecorView(), "Repair") != null);
        drainStartedActivities();
        clickable(findText(home.getWindow().getDecorView(), "Repair")).performClick();
        Activity category = start(awaitStartedActivity());
        awaitTrue(() -> findText(category.findViewById(R.id.product_rv), "Orchard One") != null);   // the first brand's, chosen by the screen
        clickable(findText(category.findViewById(R.id.brand_rv), "Nimbus")).performClick();
        awaitTrue(() -> findText(category.findViewById(R.id.product_rv), "Nimbus S") != null);
        clickable(findText(category.findViewById(R.id.product_rv), "Nimbus S")).performClick();
        awaitTrue(() -> findText(category.getWindow().getDecorView(), "Standard") != null);
        findText(category.getWindow().getDecorView(), "Standard").performClick();
        category.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // start builds each screen from the awaited intent without checking its class; only the
        // final step asserts which screen opened.
        Activity solutions = start(awaitStartedActivity());
        View faults = solutions.findViewById(R.id.rv_product_solution);
        awaitTrue(() -> findText(faults, "Cracked glass") != null);
        // One fault is enough for the next step to open the confirm page.
        clickable(findText(faults, "Cracked glass")).performClick();
        solutions.findViewById(R.id.tv_next_step).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(RepairConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }
}
