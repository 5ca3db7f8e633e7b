/*
 * Runs app code under Robolectric against a backend set up once for the class, and checks the
 * session and error layer end to end. The first test logs in, saves the token, reads the user,
 * logs out through the settings screen, and then shows that a later request fails with code 1010
 * and a login toast. The second test feeds hand-made gateway responses through RxUtil.transform.
 * It checks the message each code yields and the login_out event that an expired session posts.
 * awaitError turns an Observable's signal into a Throwable, or fails the test if an item arrives
 * instead.
 */
package qualador.aihuishouapp.recycle.utils;

import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;

import qualador.aihuishouapp.AppTestRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import qualador.aihuishouapp.BuildConfig;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.userModule.activity.SettingActivity;
import standin.backend.StandInServer;

/**
 * The shared layer every job rests on: the login token kept, sent by the app's clients and dropped on logout;
 * a failed answer turned into the message the user is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SessionAndErrorsTest {
    /**
     * The masked form expected below, 138****8000, keeps this number's first three and last four
     * digits.
     */
    private static final String MOBILE = "13800138000";

    /**
     * As a class rule the backend is set up before the first test and torn down after the last, so
     * both tests share it.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void tokenKeptAtLoginGoesWithRequestsUntilLogout() {
        LoginModel login = new LoginModel();
        String token = await(login.oneKeyLogin(MOBILE, null)).getData().getAhsToken();
        // The next request succeeds as this user only because the token is saved first.
        UserUtils.saveToken(token);
        assertEquals("the kept token signs the user in", "138****8000", await(login.getLoginUserInfo()).getData().getMobile());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the main looper's queued work for a simulated second, so the screen finishes its
        // start-up tasks before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.btn).performClick();
        // The wait ends once the activity has called finish after the logout click.
        awaitTrue(settings::isFinishing);
        // The server dropping the token shows that the logout request was sent with it.
        assertFalse("the logout request carried the token", StandInServer.store().usersByToken.containsKey(token));

        // Logging the same number in again puts the same token back on the server, so the failure
        // below can only come from the client no longer sending it.
        await(login.oneKeyLogin(MOBILE, null));
        assertTrue("the server knows the token again", StandInServer.store().usersByToken.containsKey(token));
        Throwable error = awaitError(login.getLoginUserInfo());
        assertTrue("after logout no token is sent: " + error, error instanceof ApiException);
        // 1010 is the code this test expects for a request that carries no token.
        assertEquals("1010", ((ApiException) error).getCode());
        // showError has to turn this ApiException into the login prompt toast.
        ToastKt.showError(error);
        assertEquals("please log in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatewayCodesBecomeTheirOwnMessagesAndAnExpiredSessionSignsOut() {
        com.welsafen.aihuishouapp.basics.net.BaseResponseEntity busy = new com.welsafen.aihuishouapp.basics.net.BaseResponseEntity();
        busy.setCode("11007");
        busy.setResultMessage("rate limited");
        // For code 11007, transform fails the stream with the app's own fixed message and discards
        // the server's resultMessage.
        Throwable error = awaitError(Observable.just(busy).compose(qualador.aihuishouapp.basics.utils.RxUtil.INSTANCE.transform()));
        assertEquals("访问太频繁，请稍后再试", error.getMessage());

        Events listener = new Events();
        EventBus.getDefault().register(listener);
        // The default EventBus is process-wide, so the listener is unregistered in finally even
        // when an assertion fails. This keeps it from collecting other tests' events.
        try {
            com.welsafen.aihuishouapp.basics.net.BaseResponseEntity expired = new com.welsafen.aihuishouapp.basics.net.BaseResponseEntity();
            expired.setCode("1003");
            expired.setResultMessage("login expired");
            error = awaitError(Observable.just(expired).compose(qualador.aihuishouapp.basics.utils.RxUtil.INSTANCE.transform()));
            assertEquals("login expired", error.getMessage());
            // For 1003 the server's message is kept, and exactly one login_out string is posted to
            // the bus.
            assertEquals(List.of("login_out"), listener.received);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    public static class Events {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            received.add(event);
        }
    }

    private static Throwable awaitError(Observable<?> observable) {
        // A one-element array is used because the lambdas can only capture effectively final
        // locals. It holds whichever signal arrived, and an error after items overwrites them.
        Object[] outcome = new Object[1];
        observable.subscribe(item -> outcome[0] = item, error -> outcome[0] = error);
        // An Observable that completes without any item or error leaves the slot null.
        awaitTrue(() -> outcome[0] != null);
        // An emitted item instead of an error fails here, with the item shown in the message.
        assertTrue("expected a failure, got " + outcome[0], outcome[0] instanceof Throwable);
        return (Throwable) outcome[0];
    }

}
