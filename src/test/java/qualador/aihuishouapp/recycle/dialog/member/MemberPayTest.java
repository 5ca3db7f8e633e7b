/*
 * One Robolectric test goes from the quote screen to the price page and picks self-sent courier
 * delivery. It then ticks the membership card and submits at the member price. openPricePage signs
 * a mobile in and answers three properties. It clicks the query button once the action row shows,
 * then builds the price page from the started Intent. The pay dialog is found by its fragment tag,
 * pay_dialog, and its views are read from the dialog's own window rather than the activity's. The
 * final checks read the dialog's texts, the member order kept in StandInServer's store and the vip
 * info that UserCenterModel fetches.
 */
package qualador.aihuishouapp.recycle.dialog.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.tap;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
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
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;
import standin.backend.StandInServer;

/** The member card on the price page (productId 503 quoted at 1450): the member pay dialog it opens, whose payment never completes here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class MemberPayTest {

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void memberCardOpensPayDialogAndPayingEndsUnpaid() {
        ProductRecycleActivity recycle = openPricePage();
        View page = recycle.getWindow().getDecorView();
        tap(page, "寄快递");
        tap(page, recycle.getString(R.string.s5_quote_express_self));
        // The card recommends membership at the stand-in's fee of 19 a year; ticking it makes the submit a member's submit.
        awaitTrue(() -> findText(page, "¥19/年") != null);
        // Ticks the card, which changes the submit button's text to 会员价提交, the text the next tap
        // looks for.
        recycle.findViewById(R.id.cl_checkbox).performClick();
        tap(page, "会员价提交");
        // The dialog fragment is added asynchronously, so its tag is polled before it is read.
        awaitTrue(() -> recycle.getSupportFragmentManager().findFragmentByTag("pay_dialog") != null);
        // requireDialog throws when the fragment has no dialog. The dialog's views sit in its own
        // window, so they are searched from that window's decor view.
        View dialog = ((DialogFragment) recycle.getSupportFragmentManager().findFragmentByTag("pay_dialog")).requireDialog().getWindow().getDecorView();
        awaitTrue(() -> findText(dialog, "¥19") != null);
        // The agreement box is ticked before the pay row is clicked.
        dialog.findViewById(R.id.iv_protocol_chekcbox).performClick();
        dialog.findViewById(R.id.ll_ali_pay).performClick();
        // The pay stand-in never completes a payment and the server reports the order unpaid: the dialog offers to pay again.
        awaitTrue(() -> {
            // Each poll advances the main looper by 500 ms, so delayed work posted by the dialog
            // gets to run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return findText(dialog, "重新支付¥19") != null;
        });
        // The member order is kept under the mobile that openPricePage signs in.
        Map<String, Object> order = StandInServer.store().usersByMobile.get("13800000001").memberOrder;
        assertNotNull("the member order is kept, unpaid", order);
        // The app's own vip query must report the membership as not effective.
        assertFalse(await(new UserCenterModel(recycle).getVipInfo()).getData().getEffective());
        System.out.println("Pay dialog texts: " + visibleTexts(dialog));
    }

    /** A signed-in user asks the quote screen for a price and opens the price page it starts (as QueryPriceTest does). */
    private static ProductRecycleActivity openPricePage() {
        // Always this mobile; the test looks the member order up under it.
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryPriceActivity.class).putExtra("productId", "503");
        QueryPriceActivity quote = Robolectric.buildActivity(QueryPriceActivity.class, intent).setup().get();
        View root = quote.getWindow().getDecorView();
        tap(root, "256GB");
        tap(root, "Light wear");
        tap(root, "Works");
        // The query button (binding_4) stands in the action row, shown once every property is answered.
        awaitTrue(quote.binding.actionLayout::isShown);
        // Clicked by position as the action row's first child, since the button has no id.
        quote.binding.actionLayout.getChildAt(0).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(ProductRecycleActivity.class.getName(), next.getComponent().getClassName());
        // The price page is built from the Intent the query started, which carries the quote.
        return Robolectric.buildActivity(ProductRecycleActivity.class, next).setup().get();
    }
}
