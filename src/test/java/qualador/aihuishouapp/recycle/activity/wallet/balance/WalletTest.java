/*
 * Tests the wallet flows of a signed-in user: balance and transactions from the "me" tab, adding a
 * bank card after a real-name check, the locked balance, withdrawal with a wallet password, and
 * the member offer. Data is seeded by mutating the StandInServer user record that signIn returns:
 * balance, wallet and lock records, and pay password. Screens are opened by route or by tap. Each
 * one is built from the next matching intent found by awaitStarted, which skips the screens the
 * tab home opens on its own. Activity results are passed back by hand where a flow depends on
 * them. Checks read visible texts and the same user record.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.tap;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawValidateActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import standin.backend.Store;
import standin.backend.StandInServer;

/** A signed-in user's wallet (from the "me" tab), its transactions and withdrawal, adding a bank card, the locked balance, the member offer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WalletTest {
    /**
     * The backend is shared by the class; distinct phone numbers per test keep balances and
     * records apart.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
        // With activity checking on, starting an activity that is not declared in the manifest
        // throws, so an unregistered route fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void meTabTotalAssetOpensWalletWithBalanceAndItsTransactions() {
        Store.User user = signIn("13800138001");
        // The balance and the transaction are written into the live user record before any screen
        // loads, so the first fetch returns them.
        user.balance = 128;
        user.walletRecords.add(row("content", "Order R1001", "amount", 128.0, "remainAmount", 128.0,
                "operationTime", System.currentTimeMillis(), "operationType", 1, "status", 1));

        UserCenterFragment me = openMeTab();
        // The "me" tab loads its balance asynchronously; the whole number 128 appears in the
        // balance view.
        awaitTrue(() -> "128".contentEquals(me.mBinding.balanceView.getText()));
        // The balance view's parent is the tap target for the total-asset area, and it must
        // consume the click.
        assertTrue("the total-asset area takes the tap", ((View) me.mBinding.balanceView.getParent()).performClick());
        Activity wallet = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        // The wallet shows the balance split into its integer part and its two decimals, "128" and
        // ".00".
        awaitTrue(() -> visibleTexts(wallet.getWindow().getDecorView()).containsAll(List.of("128", ".00")));

        clickText(wallet.getWindow().getDecorView(), wallet.getString(R.string.wallet_transaction_detail));
        Activity trades = Robolectric.buildActivity(TransactionDetailActivity.class, awaitStarted(TransactionDetailActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(trades.getWindow().getDecorView()).contains("Order R1001"));
        List<String> texts = visibleTexts(trades.getWindow().getDecorView());
        // A record with operationType 1 is shown as income, with a plus sign and two decimals:
        // 128.0 becomes +￥128.00.
        assertTrue("the income is shown with its amount: " + texts, texts.contains("+￥128.00"));
    }

    @Test
    public void bankCardAsksForTheRealNameThenAddsTheCardWithTheSmsCode() {
        Store.User user = signIn("13800138002");
        ARouterManage.navigate("/account/bankcard");
        // The controller is kept so the card list can later be paused and resumed, which makes it
        // reload after the card is added.
        ActivityController<BankCardManagerActivity> controller =
                Robolectric.buildActivity(BankCardManagerActivity.class, awaitStarted(BankCardManagerActivity.class)).setup();
        BankCardManagerActivity cards = controller.get();
        tap(cards.getWindow().getDecorView(), "添加银行卡"); // the add-card row
        cards.findViewById(R.id.tv_ok).performClick(); // "verify your real name first"

        Intent certify = awaitStarted(CertificationActivity.class);
        Activity certification = Robolectric.buildActivity(CertificationActivity.class, certify).setup().get();
        // The certification fields are taken in layout order: the first is the name and the second
        // is the ID number.
        List<EditText> fields = editTexts(certification.getWindow().getDecorView());
        fields.get(0).setText("张三");
        fields.get(1).setText("11010519491231002X");
        tap(certification.getWindow().getDecorView(), "确认");
        // The confirm step shows the entered ID back in full before the final confirmation.
        assertTrue(visibleTexts(certification.getWindow().getDecorView()).contains("身份证号：11010519491231002X"));
        certification.findViewById(R.id.text_ok).performClick();
        awaitTrue(certification::isFinishing);
        assertEquals("张三", user.realName);
        // The card list waits for the certification result before it starts the union-pay screen,
        // so the result is delivered to it by hand.
        shadowOf(cards).receiveResult(certify, shadowOf(certification).getResultCode(), shadowOf(certification).getResultIntent());

        Activity union = Robolectric.buildActivity(UnionPayActivity.class, awaitStarted(UnionPayActivity.class)).setup().get();
        View screen = union.getWindow().getDecorView();
        // The form masks the verified identity: the name keeps its first character, and the ID
        // keeps its first four and last four characters.
        assertTrue(visibleTexts(screen).containsAll(List.of("张*", "1101**********002X")));
        tap(screen, "请选择开户银行");
        // Picking a bank opens a dialog, and confirming it with its current choice fills in the
        // bank.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        editTexts(screen).get(0).setText("6222020200112345678");
        // Saving is enabled only once a bank is chosen and a card number is typed.
        awaitTrue(() -> union.findViewById(R.id.save_btn).isEnabled());
        union.findViewById(R.id.save_btn).performClick();
        // Saving requests an SMS code, which the store records under the user's number; the test
        // copies it into the code dialog.
        awaitTrue(() -> StandInServer.store().smsCodes.containsKey("13800138002"));
        View codeDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) codeDialog.findViewById(R.id.et_phone_code)).setText(StandInServer.store().smsCodes.get("13800138002"));
        codeDialog.findViewById(R.id.text_ok).performClick();
        awaitTrue(union::isFinishing);

        // Pausing and resuming the card list makes it fetch again, and the new card then shows as
        // the bank name and a mask of its last four digits.
        controller.pause().resume();
        awaitTrue(() -> visibleTexts(cards.getWindow().getDecorView()).containsAll(List.of("Harbour Bank", "**** 5678")));
    }

    @Test
    public void lockedBalanceShowsTheSumOfTheUsersLockedAmountsAndTheirOrders() {
        Store.User user = signIn("13800138005");
        // Two lock records are added; the screen must show their sum, 80.0 + 45.5 = 125.50, split
        // into "125" and ".50".
        user.lockRecords.add(row("orderNo", "R2001", "productName", "Phone X", "amount", 80.0, "createTime", System.currentTimeMillis()));
        user.lockRecords.add(row("orderNo", "R2002", "productName", "Phone Y", "amount", 45.5, "createTime", System.currentTimeMillis()));

        ARouterManage.navigate("/account/lockbalance");
        Activity locked = Robolectric.buildActivity(LockBalanceDetailActivity.class, awaitStarted(LockBalanceDetailActivity.class)).setup().get();
        // The second order's row showing means the whole list has loaded.
        awaitTrue(() -> visibleTexts(locked.getWindow().getDecorView()).contains("订单号：R2002"));
        List<String> texts = visibleTexts(locked.getWindow().getDecorView());
        assertTrue("the sum and each order's amount: " + texts, texts.containsAll(List.of("125", ".50", "订单号：R2001", "￥80.0", "￥45.5")));
    }

    @Test
    public void withdrawalIsRefusedWithAWrongPasswordThenTakesTheBalanceOutWithTheRightOne() {
        Store.User user = signIn("13800138003");
        user.balance = 50;
        // The pay password is stored AES-encrypted, the same form the password-setting flow
        // writes.
        user.payPassword = AESUtil.encrypt("135790");

        ARouterManage.navigate("/account/totalamount");
        Activity wallet = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(wallet.getWindow().getDecorView()).contains("50"));
        clickText(wallet.getWindow().getDecorView(), wallet.getString(R.string.wallet_withdraw));
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class, awaitStarted(WithdrawActivity.class)).setup().get();
        // The withdraw screen offers the whole balance, 50 shown with two decimals.
        assertEquals("50.00", ((TextView) withdraw.findViewById(R.id.tv_amount)).getText().toString());
        withdraw.findViewById(R.id.tv_confirm).performClick();

        Activity validate = Robolectric.buildActivity(WithdrawValidateActivity.class, awaitStarted(WithdrawValidateActivity.class)).setup().get();
        ((TextView) validate.findViewById(R.id.passwordInputView)).setText("246802");
        awaitTrue(() -> visibleTexts(validate.getWindow().getDecorView()).contains("wrong withdrawal password"));
        // A wrong password must leave the balance and the wallet records untouched.
        assertEquals("the balance stays", 50, user.balance);
        assertTrue("no withdrawal is booked", user.walletRecords.isEmpty());

        ((TextView) validate.findViewById(R.id.passwordInputView)).setText("135790");
        // With the right password, the balance drops to zero and a dialog with a confirm button
        // appears; the test waits for both.
        awaitTrue(() -> user.balance == 0 && validate.findViewById(R.id.text_ok) != null);
        // Confirming the dialog starts a fresh wallet screen, from which the transactions are
        // opened again.
        validate.findViewById(R.id.text_ok).performClick();
        Activity after = Robolectric.buildActivity(BalanceActivity.class, awaitStarted(BalanceActivity.class)).setup().get();
        clickText(after.getWindow().getDecorView(), after.getString(R.string.wallet_transaction_detail));
        Activity trades = Robolectric.buildActivity(TransactionDetailActivity.class, awaitStarted(TransactionDetailActivity.class)).setup().get();
        awaitTrue(() -> visibleTexts(trades.getWindow().getDecorView()).contains("Withdrawal"));
        List<String> texts = visibleTexts(trades.getWindow().getDecorView());
        // The withdrawal is booked as an outgoing record of the full 50, shown as -￥50.00.
        assertTrue("the withdrawal is listed with its amount taken out: " + texts, texts.contains("-￥50.00"));
    }

    @Test
    public void meTabMemberEntryOffersMembershipAndOpensTheMemberHome() {
        signIn("13800138004");
        UserCenterFragment me = openMeTab();
        // The member entry shows only after the user center has loaded.
        awaitTrue(() -> me.mBinding.memberView.isShown());
        List<String> texts = visibleTexts(me.requireView());
        // The offer must show both its yearly price and its stated value.
        assertTrue("the offer shows its yearly price and value: " + texts, texts.contains("¥19/年") && texts.contains("价值最高¥120/年"));
        me.mBinding.memberView.performClick();
        Intent started;
        // Intents without data are skipped; the member entry starts a link intent, whose data path
        // is the member home route.
        do {
            started = awaitStartedActivity();
        } while (started.getData() == null);
        assertEquals("/member/home", started.getData().getPath());
        // The link intent names no component, so the package manager resolves it from the
        // manifest's filters, and it must reach AmpActivity.
        assertEquals(AmpActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    /** The tab home as the guide starts it, on its "me" tab. */
    private static UserCenterFragment openMeTab() {
        // The tab home is built from an explicit intent and waits until its first fragment is
        // attached before the "me" tab is tapped.
        FragmentActivity home = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class)).setup().get();
        awaitTrue(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_content_fragment) != null);
        home.findViewById(R.id.iv_rv_ucenter).performClick();
        // A one-element array lets the lambda record the fragment it finds, since a lambda cannot
        // assign a local variable.
        UserCenterFragment[] me = new UserCenterFragment[1];
        awaitTrue(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // Only a visible UserCenterFragment counts; the fragment manager may hold other
                // tab fragments that stay hidden.
                if (fragment instanceof UserCenterFragment && fragment.isVisible()) me[0] = (UserCenterFragment) fragment;
            }
            return me[0] != null;
        });
        return me[0];
    }

    /** Signs in through the app's own login model, as the login screen does; the stand-in's account for the number. */
    private static Store.User signIn(String mobile) {
        AppTestRun.signIn(mobile);
        // Returns the store's own user object, so the fields a test sets on it are what the
        // backend serves.
        return StandInServer.store().usersByMobile.get(mobile);
    }

    /**
     * Builds a map from alternating keys and values; it expects an even number of arguments, with
     * String keys at even positions, and a repeated key keeps its last value.
     */
    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    /** The next screen of the type started, past those the tab home opens on its own (the city choice). */
    private static Intent awaitStarted(Class<? extends Activity> type) {
        // Skips every started intent until one targets the given class, so the screens the tab
        // home starts on its own are passed over.
        Intent started;
        do {
            started = awaitStartedActivity();
        } while (!type.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    /**
     * Collects every EditText under the view in depth-first layout order, so index 0 is the first
     * field on screen.
     */
    private static List<EditText> editTexts(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /**
     * Clicks every TextView whose text equals the label, starting from root, and does not stop at
     * the first match.
     */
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
