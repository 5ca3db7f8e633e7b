/*
 * Drives account and settings screens under Robolectric. Each screen is opened by tapping a row's
 * text with clickText and then building the activity through start(Class), which discards recorded
 * intents for other screens. The tests read the SMS codes and users that StandInServer.store()
 * holds, so codes are typed exactly as the server issued them and the user record is checked after
 * each change. The local signIn returns that Store.User so fields such as mobile and password can
 * be compared after the screens act.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.BindNewPhoneActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.ChangePhoneModeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeActivity;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import standin.backend.StandInServer;
import standin.backend.Store;

/** The account screen's phone change and login password, and the settings screen's about and permission rows. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingRowsTest {
    /**
     * One backend for the class; each test uses its own mobile so SMS codes and users do not
     * collide.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void changePhoneVerifiesTheOldPhonesCodeThenBindsTheNewPhone() {
        Store.User user = signIn("13800138011");
        Activity verify = openPhoneCodeCheck();
        clickText(verify, verify.getString(R.string.account_send_code));
        // No SMS is delivered, so the code is read from the store once the send request has
        // reached it.
        awaitTrue(() -> StandInServer.store().smsCodes.containsKey("13800138011"));
        // editTexts follows layout order, so index 0 is the code field here.
        editTexts(verify).get(0).setText(StandInServer.store().smsCodes.get("13800138011"));
        clickText(verify, verify.getString(R.string.account_next));

        // start skips any other intents the verify step recorded and builds the bind screen from
        // its own intent.
        Activity bind = start(BindNewPhoneActivity.class);
        editTexts(bind).get(0).setText("13900139011");
        clickText(bind, bind.getString(R.string.account_send_code));
        awaitTrue(() -> StandInServer.store().smsCodes.containsKey("13900139011"));
        // On the bind screen index 0 is the new mobile and index 1 the code.
        editTexts(bind).get(1).setText(StandInServer.store().smsCodes.get("13900139011"));
        clickText(bind, bind.getString(R.string.account_bind));

        Activity account = start(AccountManagerActivity.class);
        // The account screen shows the new mobile with its middle four digits masked.
        awaitTrue(() -> visibleTexts(account.getWindow().getDecorView()).contains("139****9011"));
        assertEquals("13900139011", user.mobile);
        // assertSame shows the same user object is now keyed by the new mobile, not a copy of it.
        assertSame(user, StandInServer.store().usersByMobile.get("13900139011"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        signIn("13800138012");
        Activity verify = openPhoneCodeCheck();
        // The code is typed without sending one first, so the server has no matching code for it.
        editTexts(verify).get(0).setText("000000");
        clickText(verify, verify.getString(R.string.account_next));
        awaitTrue(() -> "wrong SMS code".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so the flow stays on the code check.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void setLoginPasswordSavesItOnTheServerThenTheRowShowsItSetAndAsksForTheSmsCode() {
        Store.User user = signIn("13800138013");
        Activity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        clickText(account, account.getString(R.string.account_login_password));
        Activity setPassword = start(SettingLoginPwdActivity.class);
        editTexts(setPassword).get(0).setText("abc12345");
        editTexts(setPassword).get(1).setText("abc12345");
        clickText(setPassword, setPassword.getString(R.string.account_confirm));
        // The screen finishing is the sign the server accepted the password.
        awaitTrue(setPassword::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // The stored value equals AESUtil.encrypt of the typed text, not the text itself.
        assertEquals(AESUtil.encrypt("abc12345"), user.password);

        Activity again = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // A fresh account screen must now show the password as set.
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("已设置"));
        clickText(again, again.getString(R.string.account_login_password));
        Activity reset = start(SettingLoginPwdActivity.class);
        editTexts(reset).get(0).setText("xyz67890");
        editTexts(reset).get(1).setText("xyz67890");
        clickText(reset, reset.getString(R.string.account_confirm));
        // With a password already set, confirming asks for an SMS code for this mobile instead of
        // saving.
        awaitTrue(() -> StandInServer.store().smsCodes.containsKey("13800138013"));
        assertEquals("the password changes only with the code", AESUtil.encrypt("abc12345"), user.password);
    }

    @Test
    public void aboutRowShowsTheAppsVersionAndPermissionRowOpensTheSystemSettings() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickText(settings, settings.getString(R.string.setting_about));
        Activity about = start(AboutUsActivity.class);
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("版本号 V1.0"));
        about.findViewById(R.id.ll_check_version).performClick();
        awaitTrue(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        clickText(settings, settings.getString(R.string.setting_system_manager));
        Activity permissions = start(SystemPermissionManagerActivity.class);
        assertTrue(visibleTexts(permissions.getWindow().getDecorView()).contains("系统权限管理"));
        permissions.findViewById(R.id.tv_setting_1).performClick();
        Intent opened = awaitStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The data URI names the app's own package, so the system settings open on this app's
        // details.
        assertEquals("package:qualador.aihuishouapp", opened.getDataString());
    }

    private static Store.User signIn(String mobile) {
        AppTestRun.signIn(mobile);
        // Looked up by mobile after sign-in, so it is the very object the server edits later.
        return StandInServer.store().usersByMobile.get(mobile);
    }

    /** Account screen → change phone → "by SMS code": the old phone's code check. */
    private static Activity openPhoneCodeCheck() {
        Activity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        clickText(account, account.getString(R.string.account_change_phone));
        Activity mode = start(ChangePhoneModeActivity.class);
        clickText(mode, mode.getString(R.string.account_verify_by_sms));
        return start(VerifyPhoneCodeActivity.class);
    }

    /**
     * Loops over recorded intents, discarding those for other classes, until one names type, then
     * builds the activity from that intent so its extras reach the screen.
     */
    private static Activity start(Class<? extends Activity> type) {
        Intent started;
        do {
            started = awaitStartedActivity();
        } while (!type.getName().equals(started.getComponent().getClassName()));
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static List<EditText> editTexts(Activity activity) {
        List<EditText> found = new ArrayList<>();
        // Collects from the decor view depth first, hidden fields included, so the list indexes
        // follow layout order.
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static void clickText(Activity activity, String text) {
        // Fails when no shown text matches or no matching view's click ran a listener.
        assertTrue("a view shows " + text, clickText(activity.getWindow().getDecorView(), text));
    }

    private static boolean clickText(View root, String text) {
        // Only a shown TextView whose whole text equals the given one counts.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            View clickable = root;
            while (!clickable.isClickable()) clickable = (View) clickable.getParent();
            // performClick returns false when no listener ran; the caller then keeps searching the
            // following siblings.
            return clickable.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first child whose subtree produced a handled click ends the search.
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
