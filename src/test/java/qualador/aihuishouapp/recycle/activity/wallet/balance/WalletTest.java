package qualador.aihuishouapp.recycle.activity.wallet.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawValidateActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import standin.backend.Store;
import standin.backend.StandInServer;

/** A signed-in user's wallet (from the "me" tab), its transactions and withdrawal, the bank-card screen, the member offer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WalletTest {
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void meTabTotalAssetOpensWalletWithBalanceAndItsTransactions() {
        Store.User user = signIn("13800138001");
        user.balance = 128;
        user.walletRecords.add(row("content", "Order R1001", "amount", 128.0, "remainAmount", 128.0,
                "operationTime", System.currentTimeMillis(), "operationType", 1, "status", 1));

        UserCenterFragment me = openMeTab();
        awaitTrue(() -> "128".contentEquals(me.mBinding.balanceView.getText()));
        assertTrue("the total-asset area takes the tap", ((View) me.mBinding.balanceView.getParent()).performClick());
        Activity wallet = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(wallet.getWindow().getDecorView()).containsAll(List.of("128", ".00")));

        clickText(wallet.getWindow().getDecorView(), wallet.getString(R.string.wallet_transaction_detail));
        Activity trades = Robolectric.buildActivity(TransactionDetailActivity.class, awaitStarted(TransactionDetailActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(trades.getWindow().getDecorView()).contains("Order R1001"));
        List<String> texts = visibleTexts(trades.getWindow().getDecorView());
        assertTrue("the income is shown with its amount: " + texts, texts.contains("+￥128.00"));
    }

    @Test
    public void bankCardRouteShowsTheUsersBoundCard() {
        Store.User user = signIn("13800138002");
        user.realName = "Li Lei";
        user.bankCard = row("bankId", 2, "bankName", "Lakeside Savings", "cardNo", "**** 4321");

        ARouterManage.navigate("/account/bankcard");
        Activity cards = Robolectric.buildActivity(BankCardManagerActivity.class, awaitStarted(BankCardManagerActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(cards.getWindow().getDecorView()).containsAll(List.of("Lakeside Savings", "**** 4321")));
    }

    @Test
    public void withdrawalIsRefusedWithAWrongPasswordThenTakesTheBalanceOutWithTheRightOne() {
        Store.User user = signIn("13800138003");
        user.balance = 50;
        user.payPassword = AESUtil.encrypt("135790");

        ARouterManage.navigate("/account/totalamount");
        Activity wallet = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(wallet.getWindow().getDecorView()).contains("50"));
        clickText(wallet.getWindow().getDecorView(), wallet.getString(R.string.wallet_withdraw));
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class, awaitStarted(WithdrawActivity.class)).setup().get();
        assertEquals("50.00", ((TextView) withdraw.findViewById(R.id.tv_amount)).getText().toString());
        withdraw.findViewById(R.id.tv_confirm).performClick();

        Activity validate = Robolectric.buildActivity(WithdrawValidateActivity.class, awaitStarted(WithdrawValidateActivity.class)).setup().get();
        ((TextView) validate.findViewById(R.id.passwordInputView)).setText("246802");
        awaitTrue(() -> visibleTexts(validate.getWindow().getDecorView()).contains("wrong withdrawal password"));
        assertEquals("the balance stays", 50, user.balance);
        assertTrue("no withdrawal is booked", user.walletRecords.isEmpty());

        ((TextView) validate.findViewById(R.id.passwordInputView)).setText("135790");
        awaitTrue(() -> user.balance == 0 && validate.findViewById(R.id.text_ok) != null);
        validate.findViewById(R.id.text_ok).performClick();
        Activity after = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        clickText(after.getWindow().getDecorView(), after.getString(R.string.wallet_transaction_detail));
        Activity trades = Robolectric.buildActivity(TransactionDetailActivity.class, awaitStarted(TransactionDetailActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(trades.getWindow().getDecorView()).contains("Withdrawal"));
        List<String> texts = visibleTexts(trades.getWindow().getDecorView());
        assertTrue("the withdrawal is listed with its amount taken out: " + texts, texts.contains("-￥50.00"));
    }

    @Test
    public void meTabMemberEntryOffersMembershipAndOpensTheMemberHome() {
        signIn("13800138004");
        UserCenterFragment me = openMeTab();
        awaitTrue(() -> me.mBinding.memberView.isShown());
        List<String> texts = visibleTexts(me.requireView());
        assertTrue("the offer shows its yearly price and value: " + texts, texts.contains("¥19/年") && texts.contains("价值最高¥120/年"));
        me.mBinding.memberView.performClick();
        Intent started;
        do {
            started = awaitStartedActivity();
        } while (started.getData() == null);
        assertEquals("/member/home", started.getData().getPath());
        assertEquals(AmpActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    /** The tab home as the guide starts it, on its "me" tab. */
    private static UserCenterFragment openMeTab() {
        FragmentActivity home = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class)).setup().get();
        awaitTrue(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_content_fragment) != null);
        home.findViewById(R.id.iv_rv_ucenter).performClick();
        UserCenterFragment[] me = new UserCenterFragment[1];
        awaitTrue(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UserCenterFragment && fragment.isVisible()) me[0] = (UserCenterFragment) fragment;
            }
            return me[0] != null;
        });
        return me[0];
    }

    /** Signs in through the app's own login model, as the login screen does; the stand-in's account for the number. */
    private static Store.User signIn(String mobile) {
        AppTestRun.signIn(mobile);
        return StandInServer.store().usersByMobile.get(mobile);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    /** The next screen of the type started, past those the tab home opens on its own (the city choice). */
    private static Intent awaitStarted(Class<? extends Activity> type) {
        Intent started;
        do {
            started = awaitStartedActivity();
        } while (!type.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View clickable = root;
            while (!clickable.isClickable()) clickable = (View) clickable.getParent();
            assertTrue("the row takes the click", clickable.performClick());
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }
}
