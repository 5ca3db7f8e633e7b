/*
 * Tests the account area reached from settings: the account screen with its masked phone number,
 * and the withdraw-password row, which asks for an identity check first. Activities are built by
 * hand from each started intent. Texts are found through string resources, so the tests follow the
 * app's own labels. The StandInServer store is read and written directly: the real name is set
 * before sign-in, and the SMS code is read from the store to confirm the password. The results are
 * then checked on the store's user: its real name, and its pay password encrypted with AESUtil.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.Observable;
import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.WithdrawPasswordActivity;
import qualador.aihuishouapp.recycle.userModule.activity.SettingActivity;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import standin.backend.StandInServer;
import standin.backend.Store;

/** A signed-in user opens settings, taps the account row and sees the account screen with the masked phone; the withdraw-password row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountSettingsTest {
    /**
     * One backend serves all tests in the class, and each test uses its own phone number, so users
     * do not share state.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void accountRowOpensAccountScreenWithMaskedPhone() {
        signIn("13800138000");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row is found by its localized label under the content view and clicked, and that
        // click must start the account screen.
        clickText(settings.findViewById(android.R.id.content), settings.getString(R.string.setting_account));
        Intent started = awaitStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), started.getComponent().getClassName());

        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class, started).setup().get();
        // The number is masked to its first three and last four digits, so the eleven-digit number
        // shows four stars in the middle.
        awaitTrue(() -> visibleTexts(account.getWindow().getDecorView()).contains("138****8000"));
        assertTrue(visibleTexts(account.getWindow().getDecorView()).contains("账号与安全"));
    }

    @Test
    public void withdrawPasswordRowChecksTheIdentityThenStoresThePasswordWithTheSmsCode() {
        // Logging the number into the store first returns the user record, and setting the real
        // name on it makes this user count as verified; the third test leaves that field unset.
        Store.User user = StandInServer.store().login("13800138020");
        user.realName = "张三";
        signIn("13800138020");

        submitRealNameFromTheWithdrawPasswordRow();

        // For a verified user the identity check submission goes straight on to the password
        // screen, whose intent is awaited here.
        WithdrawPasswordActivity withdraw = Robolectric.buildActivity(WithdrawPasswordActivity.class, awaitStartedActivity()).setup().get();
        withdraw.getBinding().passwordInput.setText("135790");
        withdraw.getBinding().passwordInput.setText("135790");
        withdraw.getBinding().button.performClick();
        // The button requests an SMS code; the store records it under the phone number, so the
        // test waits for the code to appear there.
        awaitTrue(() -> StandInServer.store().smsCodes.containsKey("13800138020"));
        View codeDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) codeDialog.findViewById(R.id.et_phone_code)).setText(StandInServer.store().smsCodes.get("13800138020"));
        codeDialog.findViewById(R.id.text_ok).performClick();

        // Once the code is accepted, the flow starts the account screen again instead of simply
        // finishing.
        Intent back = awaitStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), back.getComponent().getClassName());
        // The store keeps the password encrypted, so it is compared with AESUtil.encrypt of the
        // entered digits rather than with the plain text.
        assertEquals(AESUtil.encrypt("135790"), user.payPassword);
    }

    @Test
    public void anUnverifiedUsersConfirmDialogClosesOnceTheRealNameIsAccepted() {
        // This user is not given a real name, so submitting the identity check shows a confirm
        // dialog before anything else.
        Store.User user = StandInServer.store().login("13800138021");
        signIn("13800138021");

        CertificationActivity certification = submitRealNameFromTheWithdrawPasswordRow();
        // Confirming sends the real name; only after the backend accepts it is the password screen
        // started.
        certification.findViewById(R.id.text_ok).performClick();

        Intent next = awaitStartedActivity();
        assertEquals(WithdrawPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", user.realName);
        // The dialog's button is gone from the activity's view tree, which shows the confirm
        // dialog has been dismissed.
        assertNull("the confirm dialog is closed", certification.findViewById(R.id.text_ok));
    }

    /** Taps the account screen's withdraw-password row and submits 张三's ID on the identity check it opens. */
    private static CertificationActivity submitRealNameFromTheWithdrawPasswordRow() {
        // A fresh account screen is built without an intent; it serves only to reach the identity
        // check through its withdraw-password row.
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        clickText(account.getWindow().getDecorView(), account.getString(R.string.account_cash_password));
        // Both the identity check and its submission run for every caller; what follows the button
        // differs by whether the user already has a real name.
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class, awaitStartedActivity()).setup().get();
        certification.getBinding().firstInput.setText("张三");
        certification.getBinding().secondInput.setText("11010519491231002X");
        certification.getBinding().btn.performClick();
        return certification;
    }

    /**
     * Clicks every TextView under root whose text equals the label, not only the first one; each
     * of them must consume the click itself, since the click is not passed up to a parent.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            assertTrue("the row takes the click", root.performClick());
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }

}
