/*
 * Static helpers shared by the screens, grouped into screen metrics, app facts, opening links,
 * building query strings, shortening and masking text, keyboard, clipboard and cookies. Most take
 * a Context; those that do not use the application context from BaseApplication. Three values live
 * in static state and are shared by the whole process: a screen width and a density set by the
 * caller, and the time of the last accepted tap used by isFastClick.
 */
package qualador.aihuishouapp.recycle.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.qualador.commonlibrary.BaseApplication;
import qualador.aihuishouapp.basics.utils.MetaDataUtil;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.ApkEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.KeyboardUtils;

/**
 * Screen sizes, app and channel facts, links (web, app routes, WeChat mini programs), url parameters, keyboard,
 * clipboard and cookies for the screens.
 */
public class CommonUtil {
    /** {@link #getAppStatus}: the app's process runs in the foreground. */
    public static final int APP_STATUS_FOREGROUND = 1;
    /** {@link #getAppStatus}: the app's process runs in the background. */
    public static final int APP_STATUS_BACKGROUND = 2;
    /** {@link #getAppStatus}: the app is not running. */
    public static final int APP_STATUS_NOT_RUNNING = 3;

    /**
     * Half a second in milliseconds, compared against differences of elapsedRealtime.
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Time of the last tap isFastClick let through; it starts at 0, so the first tap passes.
     */
    private static long lastClickTime;
    /**
     * 0 until setScreenWidth is called; getScreenWidth() then falls back to the display metrics.
     */
    private static int screenWidth;
    /**
     * Stays 1 until setDensity is called; nothing in this class derives it from the display.
     */
    private static float density = 1f;

    private CommonUtil() {
    }

    // ---- screen ----

    public static int getScreenWidth(Context context) {
        // Current pixel width from the context's display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The width kept by {@link #setScreenWidth} when the home screen opened. */
    public static int getScreenWidth() {
        // A width of 0 or less counts as unset, so the live display width is used instead.
        return screenWidth > 0 ? screenWidth : getScreenWidth(BaseApplication.getAppContext());
    }

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static float getDensity() {
        return density;
    }

    public static void setDensity(float value) {
        density = value;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system's status bar dimension by name; an id of 0 means it was not found,
        // and the height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet in a layout may have no params; new ones are created so the size still
        // sticks.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // The new params wrap the content in height, so only the width is fixed.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }

    /** Gives the view a width and places its top edge at {@code top}. */
    public static void setViewLayout(View view, int width, int top) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin params can hold a top offset; with plain params the top is ignored but the
        // width is still set.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = top;
        }
        // With no params at all nothing changes, unlike setViewWidth, which creates them.
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /** Stretches the view over the screen width; an image keeps its proportions. */
    public static void adaptiveDeviceWidth(Context context, View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setAdjustViewBounds(true);
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
        }
        setViewWidth(view, getScreenWidth(context));
    }

    /** One of {@code count} items sharing the screen width. */
    public static void setItemWidth(View view, int count) {
        // A count of 0 or less leaves the width unchanged and avoids division by zero; integer
        // division drops the remainder, e.g. 1080 / 7 gives 154.
        if (count > 0) {
            setViewWidth(view, getScreenWidth(view.getContext()) / count);
        }
    }

    // ---- app ----

    public static String getVersionName() {
        return MetaDataUtil.INSTANCE.getVersionName();
    }

    public static String getAppName() {
        Context context = BaseApplication.getAppContext();
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getPackageName() {
        return BaseApplication.getAppContext().getPackageName();
    }

    public static String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }

    /** The install channel the app was built for. */
    public static String getChannel(Context context) {
        return MetaDataUtil.INSTANCE.getSensorsChannel();
    }

    /** The install channel, also sent as the utm source of the app. */
    public static String getChannelId() {
        return getChannel(BaseApplication.getAppContext());
    }

    public static List<ApkEntity> getAllAppPackages(Context context) {
        List<ApkEntity> apks = new ArrayList<>();
        // Flags 0 asks only for basic package info; each entry carries just the package name.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            ApkEntity apk = new ApkEntity();
            apk.setPackageName(info.packageName);
            apks.add(apk);
        }
        return apks;
    }

    /** {@link #APP_STATUS_FOREGROUND}, {@link #APP_STATUS_BACKGROUND} or {@link #APP_STATUS_NOT_RUNNING}. */
    public static int getAppStatus(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing manager and a null process list both end in APP_STATUS_NOT_RUNNING.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a process whose name equals the package name counts.
                if (packageName.equals(process.processName)) {
                    // Any importance other than foreground, e.g. visible or service, is reported
                    // as background.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            ? APP_STATUS_FOREGROUND : APP_STATUS_BACKGROUND;
                }
            }
        }
        return APP_STATUS_NOT_RUNNING;
    }

    /** Starts the app afresh from its launcher screen. */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK removes the task's current activities before the
            // launcher screen starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        // Finishes even when no launch intent exists, so the caller's screen closes either way.
        activity.finish();
    }

    /** The app downloads no update of itself, so no update is ever in progress. */
    public static boolean isUpdating() {
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // An active network that is not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    public static UserService getUserService() {
        // The base URL is read from DubaiConfig on every call.
        return NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class);
    }

    // ---- links ----

    /** Opens an app route, a web page or a WeChat link by its address. */
    public static void openUrl(Context context, String url) {
        ARouterManageKt.INSTANCE.jumpTargetByUrl(context, url);
    }

    /**
     * A configured link: the WeChat mini program {@code wechatOriginId} at path {@code url} when an id is given,
     * else a web page titled {@code title}, or an app route.
     */
    public static void openLink(Context context, String wechatOriginId, String title, String url) {
        // The mini program wins whenever an id is present, even when url is a web address.
        if (!TextUtils.isEmpty(wechatOriginId)) {
            openMiniProgram(context, wechatOriginId, url);
        } else if (url != null && url.startsWith("http") && !TextUtils.isEmpty(title)) {
            BrowserActivity.startWithTitle(context, url, title);
        } else {
            openUrl(context, url);
        }
    }

    /** A link with an optional WeChat mini program page; the mini program needs both its id and its path. */
    public static void jumpToLink(Context context, String linkUrl, String wechatOriginId, String wechatLinkUrl) {
        // When only one of the id and the path is given, linkUrl is opened instead.
        if (!TextUtils.isEmpty(wechatOriginId) && !TextUtils.isEmpty(wechatLinkUrl)) {
            openMiniProgram(context, wechatOriginId, wechatLinkUrl);
        } else {
            openUrl(context, linkUrl);
        }
    }

    public static void openMiniProgram(Context context, String wechatOriginId, String path) {
        ARouterManageKt.INSTANCE.openWechatMiniWithDialog(context, wechatOriginId, path);
    }

    /** Hands the address to the app that handles it (a payment or signing app). */
    public static void jumpToTargetApp(Context context, String url) {
        ARouterManageKt.INSTANCE.startViewIntent(context, url);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- addresses ----

    /** Adds the chosen city to a web address; an empty address stays empty. */
    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A cityId of 0 or less means no city is chosen, and the address is left as it is.
        int cityId = LocationUtil.getCityId();
        // An address that already holds cityId keeps its own value because replace is false, e.g.
        // "...?cityId=1" with city 2 stays unchanged.
        return cityId > 0 ? putParam(url, "cityId", cityId, false) : url;
    }

    /** Escapes what an address may not hold as it is (spaces, Chinese text), keeping its structure. */
    public static String encodeUrl(String url) {
        // Characters in the allowed set pass through, including %, so existing escapes are not
        // doubled; e.g. a space becomes %20.
        return url == null ? null : Uri.encode(url, ":/?#[]@!$&'()*+,;=%-._~");
    }

    public static String appendParam(String url, String key, Object value) {
        if (url == null) {
            return null;
        }
        // Chooses the joiner: "?" when there is no query yet, nothing after a trailing "?" or "&",
        // otherwise "&"; e.g. "a?x=1" with y=2 gives "a?x=1&y=2".
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        // Key and value are appended as they are; a null value becomes the text "null" through
        // concatenation.
        return url + separator + key + "=" + value;
    }

    /** Sets a query parameter; an existing one is replaced only when {@code replace}, else left as it is. */
    public static String putParam(String url, String key, Object value, boolean replace) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // getQueryParameter is null only when the key is absent, so a key with an empty value
        // still counts as present.
        if (uri.getQueryParameter(key) == null) {
            return appendParam(url, key, value);
        }
        if (!replace) {
            return url;
        }
        // The query is rebuilt name by name. getQueryParameterNames yields each name once and
        // getQueryParameter returns its first value, so a repeated name collapses to one entry.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            builder.appendQueryParameter(name, name.equals(key) ? String.valueOf(value) : uri.getQueryParameter(name));
        }
        return builder.build().toString();
    }

    // ---- text ----

    /** At most {@code length} characters; a longer text is cut and ends with an ellipsis. */
    public static String limitLength(String text, int length) {
        // A null text, or one within the limit, is returned as given. The ellipsis is added beyond
        // length, so "abcdef" with 4 gives "abcd…", five characters.
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "…";
    }

    /** Replaces the characters from {@code start} up to {@code end} with asterisks. */
    public static String maskString(int start, int end, String text) {
        if (TextUtils.isEmpty(text) || start >= text.length()) {
            return text;
        }
        // end is clamped to the text length, e.g. "abcdefgh" with 2 and 5 gives "ab***fgh".
        int stop = Math.min(end, text.length());
        StringBuilder builder = new StringBuilder(text);
        for (int i = start; i < stop; i++) {
            builder.setCharAt(i, '*');
        }
        return builder.toString();
    }

    // ---- input ----

    public static void closeKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        // requestFocus comes first because the input method shows only for a focused view.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True for a second tap within half a second of the last one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A tap within 500 ms of the last accepted one returns true without moving lastClickTime.
        // Taps 300 ms apart therefore alternate: the tap at 0 passes, 300 is fast and 600 passes.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        copyToClipboard(context, text, "复制成功");
    }

    public static void copyToClipboard(Context context, String text, String message) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The toast appears only when the clipboard service exists.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sets each "name=value" pair of {@code cookies} (separated by ";") for the host's web pages. */
    public static void setCookie(String host, String cookies, Context context) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        // Each piece is trimmed, so "a=1; b=2" sets "a=1" and "b=2", and the empty pieces from
        // ";;" are skipped.
        for (String cookie : cookies.split(";")) {
            if (!TextUtils.isEmpty(cookie.trim())) {
                manager.setCookie(host, cookie.trim());
            }
        }
        // flush writes the cookies to storage so they outlast the app's process.
        manager.flush();
    }
}
