/*
 * Covers SMS and password login as reached from the tab home. openSmsLogin walks the real chain
 * from the home to the one-key screen to the SMS login. requestCode and submit then fill in the
 * form and tap its buttons. The sent code is read back from StandInServer's store, and the results
 * are checked in UserUtils and in the login activity's result. This class has its own awaitTrue,
 * which polls the main looper until a condition holds.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;

import qualador.aihuishouapp.AppTestRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.databinding.ActivityLoginBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import standin.backend.StandInServer;
import standin.backend.Store;

/**
 * A login-gated action on the tab home opens login through ARouterManage.openOneKeyLogin; with no
 * carrier to log in by, the one-key screen hands over to the SMS login, which logs in with the
 * code the stand-in sent to the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTest {
    private static final String PHONE = "13800138000";
    /**
     * The request code handed to openOneKeyLogin, under which the login screen answers its caller.
     */
    private static final int REQUEST = 20003;

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void smsCodeLogsInAndReturnsToTheCaller() {
        LoginActivityKt login = openSmsLogin();
        String code = requestCode(login);
        submit(login, code);

        awaitTrue(login::isFinishing);
        assertEquals("the login screen answers its caller", Activity.RESULT_OK, shadowOf(login).getResultCode());
        Store.User user = StandInServer.store().usersByMobile.get(PHONE);
        assertNotNull("the stand-in made the account", user);
        assertEquals("the app holds the stand-in's session", user.token, UserUtils.getToken());
        // The stored mobile is masked to its first three and last four digits: 13800138000 becomes
        // 138****8000.
        assertEquals("the app holds the logged-in user", "138****8000", UserUtils.getUserMobile());
        assertEquals(String.valueOf(user.id), UserUtils.getUserId());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysLoggedOut() {
        LoginActivityKt login = openSmsLogin();
        String code = requestCode(login);
        // Picks whichever of two fixed codes differs from the one sent, so the submitted code is
        // always wrong.
        submit(login, code.equals("000000") ? "111111" : "000000");

        awaitTrue(() -> "wrong SMS code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the login screen stays", login.isFinishing());
        assertFalse("nobody is logged in", UserUtils.isLogin());
        // A failed try leaves the sent code in place, so the user can still log in with it.
        assertEquals("the code stays usable", code, StandInServer.store().smsCodes.get(PHONE));
    }

    @Test
    public void passwordLoginWithTheRightPasswordLogsIn() {
        // Creates the account first and stores its password as AESUtil.encrypt output, the form
        // the password login is compared against.
        Store.User user = StandInServer.store().login(PHONE);
        user.password = AESUtil.encrypt("abc12345");
        LoginActivityKt login = openSmsLogin();
        ActivityLoginBinding binding = binding(login);
        binding.tvPasswordLogin.performClick();
        binding.accountInput.setText(PHONE);
        binding.passwordInput.setText("abc12345");
        // Login stays disabled until the agreement box is checked.
        binding.passwordAgreementCheck.performClick();
        // Lets the text watchers and the checkbox listener update the login button before it is
        // tapped.
        idle();
        binding.clLoginPassword.performClick();

        awaitTrue(login::isFinishing);
        assertEquals("the app holds the stand-in's session", user.token, UserUtils.getToken());
    }

    /** The tab home asks for login as its coupon action does; the one-key screen falls back to the SMS login. */
    private static LoginActivityKt openSmsLogin() {
        Activity home = Robolectric.buildActivity(RecycleIndexActivity.class).setup().get();
        ARouterManage.openOneKeyLogin(home, REQUEST, 4);
        Intent next = awaitStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        // Building the one-key screen is enough: with no carrier to log in by, it starts the SMS
        // login.
        Robolectric.buildActivity(OneKeyLoginActivity.class, next).setup();
        next = awaitStartedActivity();
        assertEquals(LoginActivityKt.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivityKt.class, next).setup().get();
    }

    /** Types the number and taps "get code"; returns the code the stand-in sent to the number. */
    private static String requestCode(LoginActivityKt login) {
        ActivityLoginBinding binding = binding(login);
        binding.phoneInput.setText(PHONE);
        idle();
        // The code button only enables once a full number is typed; idle() above lets the watcher
        // run first.
        assertTrue("a full number enables the code button", binding.sendCodeText.isEnabled());
        binding.sendCodeText.performClick();
        // A one-element array carries the code out of the lambda, which cannot assign a local
        // variable.
        String[] code = new String[1];
        // Polls until the backend has recorded a code for the number, which happens on its own
        // thread after the request arrives.
        awaitTrue(() -> (code[0] = sentCode()) != null);
        return code[0];
    }

    private static void submit(LoginActivityKt login, String code) {
        ActivityLoginBinding binding = binding(login);
        binding.smsCodeInput.setText(code);
        binding.verificationAgreementCheck.performClick();
        idle();
        assertTrue("number and code enable login", binding.verificationSubmitText.isEnabled());
        binding.clLoginVerification.performClick();
    }

    private static String sentCode() {
        Store store = StandInServer.store();
        // Reads under the store's lock, because the backend's thread writes smsCodes while the
        // test polls.
        synchronized (store) {
            return store.smsCodes.get(PHONE);
        }
    }

    private static ActivityLoginBinding binding(LoginActivityKt login) {
        return login.getBinding();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTrue(BooleanSupplier condition) {
        // Gives up after 20 seconds with a failed assertion rather than hanging the run.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < deadline);
            // Each round runs the queued main-thread work, then sleeps 50 ms so network threads
            // can deliver their answers.
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds lets the UI work posted in the meantime finish
        // before the caller asserts.
        idle();
    }
}
