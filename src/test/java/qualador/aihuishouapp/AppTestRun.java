/*
 * Shared polling helpers for the app's Robolectric tests. awaitTrue idles the main looper, then
 * sleeps, until a condition holds, and await, tap, startHomeIn and pickFirstMorningSlot are all
 * built on it. Screens are found through the application's queue of started intents, which
 * awaitStartedActivity and drainStartedActivities consume, so a lookup sees only intents started
 * after the last drain. Sign-in, quotes and orders go through the app's own models and services,
 * while quoteIntoCart and post send plain HTTP to the backend's gateway with the session token;
 * every call needs the backend() rule to have started StandInServer first.
 */
package qualador.aihuishouapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.reactivex.Observable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import standin.backend.StandInServer;

/** What the app's tests share: the stand-in backend for a test class, waiting for the app on the main looper, and the setup many tests repeat (signing in, quotes, orders, the cart, the home in a city). */
public final class AppTestRun {
    private AppTestRun() {
    }

    /** The stand-in backend on the address the build points the app at, for one test class ({@code @ClassRule}). */
    public static ExternalResource backend() {
        // As a class rule, before runs once ahead of the class's first test and after runs once
        // after its last, so every test of the class shares one server and its store.
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                // post builds its URLs from this same BACKEND_URL constant, so the helpers and the
                // server agree on the address.
                StandInServer.startAt(BuildConfig.BACKEND_URL);
            }

            @Override
            protected void after() {
                // ExternalResource calls after even when a test fails, so the server is stopped
                // before the next test class starts its own.
                StandInServer.stop();
            }
        };
    }

    /**
     * Each call consumes one intent from the queue and returns the earliest one not yet taken; it
     * fails after awaitTrue's 20 second limit if nothing is started.
     */
    public static Intent awaitStartedActivity() {
        Application application = RuntimeEnvironment.getApplication();
        // A one-slot array lets the lambda store the intent, because a captured local must stay
        // effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the same intent is never handed
        // out twice.
        awaitTrue(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The condition is checked before any waiting, so a condition that already holds costs only
     * the final idle.
     */
    public static void awaitTrue(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // The check fails only on a false round past the deadline; with 50 ms sleeps that is
            // roughly 400 rounds.
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < deadline);
            // Idling runs the tasks posted to the paused main looper, where results land; the
            // sleep below gives background threads time to produce them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // This last idle runs whatever the same delivery posted after making the condition true,
        // so views are settled when the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Texts come out depth-first in child order, which lets tests compare positions with indexOf;
     * a hidden view's whole subtree is left out.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are dropped, and any TextView subclass, such as a Button, counts.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }

    public static Activity start(Intent intent) {
        try {
            // The intent needs an explicit component; an implicit intent has a null component and
            // fails here with a NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume and makes it visible
            // before it is returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the screens started so far, so the next one started is the click's. */
    public static void drainStartedActivities() {
        Application application = RuntimeEnvironment.getApplication();
        // The empty loop body is on purpose: each call removes one intent until the queue is
        // empty.
        while (shadowOf(application).getNextStartedActivity() != null) {
        }
    }

    /** The view itself or the nearest parent that takes its click. */
    public static View clickable(View view) {
        // The walk climbs parent by parent and stops at the first parent that is not a View, the
        // top of the hierarchy.
        View at = view;
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        // Reaching the top with no listener anywhere fails the test instead of returning null.
        assertNotNull("something listens for the click", at);
        return at;
    }

    /** The shown text view that reads {@code text}, or null. */
    public static TextView findText(View view, String text) {
        // A hidden view and everything under it never match; among shown views the first full,
        // exact match in depth-first order wins.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first item of a request, idling the main looper (where the transformers deliver) until it comes. */
    public static <T> T await(Observable<T> observable) {
        // The slot holds either the first item or the error, whichever comes first; take(1) ends
        // the subscription after one item.
        Object[] outcome = new Object[1];
        observable.take(1).subscribe(item -> outcome[0] = item, error -> outcome[0] = error);
        // A source that completes without any item leaves the slot null, so this wait fails once
        // the 20 second limit is reached.
        awaitTrue(() -> outcome[0] != null);
        // A failed request becomes a test failure with the original error kept as its cause.
        if (outcome[0] instanceof Throwable) throw new AssertionError("the request failed", (Throwable) outcome[0]);
        @SuppressWarnings("unchecked") T item = (T) outcome[0];
        return item;
    }

    /** ARouter keeps the Application it first started with; each Robolectric test has its own, so routes start screens in this one. */
    public static void routeInThisApplication() {
        try {
            // mContext is a static field, so set takes null as the receiver; a renamed or missing
            // field fails the test through the catch below.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the user in through the app's own login model, as the login screens do; returns the session token. */
    public static String signIn(String mobile) {
        LoginModel login = new LoginModel();
        // The token is saved before the user-info request is made, and the two requests run
        // strictly one after the other.
        UserUtils.saveToken(await(login.oneKeyLogin(mobile, null)).getData().getAhsToken());
        UserUtils.saveUserInfo(await(login.getLoginUserInfo()).getData());
        // The value returned is the token as UserUtils holds it after saving, not the raw login
        // answer.
        return UserUtils.getToken();
    }

    /** Quotes a model with the chosen property values through the app's own service, as the quote screen does; returns the inquiry key. */
    public static String quote(int productId, int... valueIds) {
        HashMap<String, Object> inquiry = new HashMap<>();
        // For example quote(1, 3, 4) sends productId 1 and ppvIds [3, 4], boxed into a List of
        // Integer.
        inquiry.put("productId", productId);
        inquiry.put("ppvIds", Arrays.stream(valueIds).boxed().collect(Collectors.toList()));
        return await(NetHelper.createService(DubaiConfig.getBaseUrl(), DubaiNewService.class).createInquiry(null, inquiry)).getData().getInquiryKey();
    }

    /** Orders the quote through the app's own service (pickup type 1: courier, 5: at the shop of shopId; null: no shop); returns the order number. */
    public static String placeOrder(String inquiryKey, int pickupType, Integer shopId) {
        HashMap<String, Object> order = new HashMap<>();
        // The order covers exactly one quote, sent as a one-element list.
        order.put("inquiryKeys", Arrays.asList(inquiryKey));
        order.put("pickupType", pickupType);
        // With a null shopId the key is left out of the body entirely, for example placeOrder(key,
        // 1, null) for a courier pickup.
        if (shopId != null) order.put("shopId", shopId);
        return await(NetHelper.createService(DubaiConfig.getBaseUrl(), JkxService.class).createRecycleOrder(order)).getData().getRecycleOrderNo();
    }

    /** Quotes a model with the chosen property values and puts the quote in the user's cart over the stand-in's gateway; returns the inquiry key. */
    public static String quoteIntoCart(String token, int productId, int... valueIds) {
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("productId", productId);
        // Gson turns the int array into a JSON array, so the body matches what quote sends.
        inquiry.add("ppvIds", new com.google.gson.Gson().toJsonTree(valueIds));
        // The quote must exist before the cart call, because the cart takes its key.
        String inquiryKey = post(token, "inquiry/create-v2", inquiry.toString()).getAsJsonObject("data").get("inquiryKey").getAsString();
        JsonObject add = new JsonObject();
        add.addProperty("inquiryKey", inquiryKey);
        // getAsString on a JSON boolean true yields "true", so this also accepts a boolean answer.
        assertEquals("the quote went into the cart", "true", post(token, "cart-v2/add", add.toString()).get("data").getAsString());
        return inquiryKey;
    }

    /** Posts the JSON body to the stand-in's gateway path with the user's token, as the app's requests go; returns the answer. */
    public static JsonObject post(String token, String path, String body) {
        try {
            // BACKEND_URL must end with a slash for this join; for example the path cart-v2/add
            // becomes BACKEND_URL + dubai-gateway/cart-v2/add.
            HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "dubai-gateway/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Ahs-Token", token);
            // The body is written as UTF-8 and the stream is closed before the answer is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // For an error status, getInputStream throws an IOException, which turns into a test
            // failure; the answer must be a JSON object.
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the tab home, picks the city on the city screen a first start opens, waits for the home's categories and forgets the screens started so far. */
    public static Activity startHomeIn(String city) {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class));
        Intent next;
        // Every intent started before the city screen is consumed and dropped.
        do {
            next = awaitStartedActivity();
        } while (!CitySelectActivity.class.getName().equals(next.getComponent().getClassName()));
        // Starting the city screen from the exact intent the home sent keeps its extras.
        View cities = start(next).findViewById(R.id.hot_city_rv);
        awaitTrue(() -> findText(cities, city) != null);
        clickable(findText(cities, city)).performClick();
        // The Phones category text showing in the home's window is taken as the sign that the
        // categories have loaded.
        awaitTrue(() -> findText(home.getWindow().getDecorView(), "Phones") != null);
        // Draining here means a later awaitStartedActivity sees only screens started after this
        // setup.
        drainStartedActivities();
        return home;
    }

    /** A view that a data binding holds in a private field (one the layout gives no id). */
    public static View boundView(Object binding, String field) {
        try {
            // getDeclaredField sees only fields declared on the binding object's own runtime
            // class; an inherited field fails the test as NoSuchFieldException.
            java.lang.reflect.Field view = binding.getClass().getDeclaredField(field);
            view.setAccessible(true);
            return (View) view.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the text to show and taps it, as a finger on its row does. */
    public static void tap(View root, String text) {
        awaitTrue(() -> findText(root, text) != null);
        // The view is looked up again, because the one found while waiting is not kept.
        clickable(findText(root, text)).performClick();
    }

    /** Taps a time row until its sheet offers times (they may load after the row shows) and picks the first day's morning. */
    public static void pickFirstMorningSlot(View timeRow) {
        awaitTrue(() -> {
            // Each round clicks the row again, advances the looper's clock by 600 ms and looks at
            // the newest dialog.
            clickable(timeRow).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet != null && findText(sheet.getWindow().getDecorView(), "09:00-12:00") != null) return true;
            // A sheet without times is dismissed, so the next round's click opens a fresh one.
            if (sheet != null) sheet.dismiss();
            return false;
        });
        // The newest dialog is the sheet that passed the check in the last round.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "09:00-12:00");
        // The extra 600 ms runs delayed work the pick posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
