/*
 * Builds every dialog view in code instead of from layouts: messageView makes a white rounded
 * column with an optional title, a scrollable message and a button; buttonRow and button make
 * styled buttons; withCloseMark wraps content in a frame with a close mark in the corner. Each
 * public factory puts these pieces together, gives them the fixed R.id values its callers check in
 * their click listeners, and passes the result to the main createDialog, which sets up DialogPlus.
 * Most factories only build the dialog, and the show… methods also show it. The unavailable-option
 * notice is kept per Activity so that repeated calls reuse one dialog.
 */
package qualador.aihuishouapp.recycle.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.orhanobut.dialogplus.listener.OnDismissListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.dialog.LoadingDialog;
import qualador.aihuishouapp.recycle.callbackinterface.PermissionDialogCallbackInterface;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity;

/**
 * The app's dialogs: custom content in a DialogPlus, and the common ones (message, confirm, image, web page,
 * typed notices) built here with the view ids their callers listen for.
 */
public class DialogUtils {
    /**
     * Text colours and the accent used for button fills, button outlines and their labels; parsed
     * once when the class loads.
     */
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_SUBTEXT = Color.parseColor("#666666");
    private static final int COLOR_ACCENT = Color.parseColor("#FF6632");
    /**
     * Label of the closing button that most notices share.
     */
    private static final String BUTTON_KNOWN = "我知道了";

    /**
     * Weak keys let a destroyed Activity drop out of the map, and weak values let a dialog nobody
     * holds be collected; with() then builds a new one.
     */
    private static final Map<Activity, WeakReference<DialogPlus>> UNAVAILABLE_OPTION_DIALOGS = new WeakHashMap<>();

    private DialogUtils() {
    }

    // ---- custom content ----

    /**
     * A dialog around {@code view}; clicks on its views with an id go to {@code listener}.
     *
     * @param cancelable        back press closes it
     * @param outsideCancelable a tap beside it closes it too
     */
    public static DialogPlus createDialog(Context context, View view, boolean cancelable, boolean outsideCancelable,
                                          int gravity, OnClickListener listener, OnDismissListener dismissListener) {
        // Back press and outside taps share one DialogPlus flag, which is true only when
        // cancelable and outsideCancelable are both true, so (true, false) gives a dialog that
        // neither can close. Bottom sheets span the screen width and other gravities wrap their
        // content; the transparent background lets the rounded white background drawn by
        // messageView show its corners.
        return DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(cancelable && outsideCancelable)
                .setGravity(gravity)
                .setContentWidth(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.transparent)
                .setOnClickListener(listener)
                .setOnDismissListener(dismissListener)
                .create();
    }

    /**
     * Same as the full form, with no dismiss listener.
     */
    public static DialogPlus createDialog(Context context, View view, boolean cancelable, boolean outsideCancelable,
                                          int gravity, OnClickListener listener) {
        return createDialog(context, view, cancelable, outsideCancelable, gravity, listener, null);
    }

    public static DialogPlus createDialog(Context context, int layoutId, boolean cancelable, boolean outsideCancelable,
                                          int gravity, OnClickListener listener) {
        // Inflating with a null parent drops the layout_width and layout_height of the layout
        // root, so the content sizes set in createDialog decide its size.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        return createDialog(context, view, cancelable, outsideCancelable, gravity, listener, null);
    }

    /** A sheet from the bottom of the screen. */
    public static DialogPlus createDialog(Context context, View view, OnClickListener listener) {
        // Back press and outside taps both close it, and it spans the screen width.
        return createDialog(context, view, true, true, Gravity.BOTTOM, listener, null);
    }

    /** A sheet from the bottom of the screen. */
    public static DialogPlus createDialog(Context context, int layoutId, OnClickListener listener) {
        return createDialog(context, layoutId, true, true, Gravity.BOTTOM, listener);
    }

    // ---- messages ----

    /** Title (may be empty), message (may be HTML) and one button ({@code R.id.tv_btn_text}) that closes it. */
    public static DialogPlus createMessageDialog(Context context, String title, String message, String button) {
        // Clicks on id'd views, here only the button, go to closingListener, which dismisses; an
        // empty title is simply left out by messageView.
        return createDialog(context, messageView(context, title, message, button), true, true, Gravity.CENTER,
                closingListener(null), null);
    }

    /**
     * Message and button with no title row.
     */
    public static DialogPlus createMessageDialog(Context context, String message, String button) {
        return createMessageDialog(context, null, message, button);
    }

    /** Message, a button ({@code R.id.tv_btn_text}) and a close mark ({@code R.id.iv_close}), both handled by the caller. */
    public static DialogPlus createMessageDialog(Context context, String message, String button, OnClickListener listener) {
        // Nothing here wires the button to close the dialog: the caller's listener must dismiss on
        // R.id.tv_btn_text or R.id.iv_close, though back press and outside taps still close it.
        LinearLayout view = messageView(context, null, message, button);
        return createDialog(context, withCloseMark(context, view), true, true, Gravity.CENTER, listener, null);
    }

    /** A title over its explanation; any tap on it closes it. */
    public static DialogPlus createTitleDialog(Context context, String title, String message) {
        // The button and the close mark both reach closingListener, so either one ends the dialog.
        LinearLayout view = messageView(context, title, message, BUTTON_KNOWN);
        return createDialog(context, withCloseMark(context, view), true, true, Gravity.CENTER, closingListener(null), null);
    }

    /**
     * Shown at once with a fixed title and the shared closing button; the dialog is not returned,
     * so the caller can't dismiss it early.
     */
    public static void showOopsDialog(Context context, String message) {
        createMessageDialog(context, "哎呀", message, BUTTON_KNOWN).show();
    }

    /**
     * Same as showOopsDialog, with a cheerful title.
     */
    public static void showYeahDialog(Context context, String message) {
        createMessageDialog(context, "太好了", message, BUTTON_KNOWN).show();
    }

    /** The server refused the request for the account's safety. */
    public static DialogPlus createNoticeDialog(Context context) {
        // Built but not shown; the caller decides when to show it.
        return createMessageDialog(context, "温馨提示", "操作过于频繁，为了您的账户安全，请稍后再试", BUTTON_KNOWN);
    }

    /** The one notice per screen that a picked option can't be recycled; {@link DialogPlus#dismiss()} closes it. */
    public static DialogPlus with(Activity activity) {
        // There may be no entry, or an entry whose dialog was already collected; both cases build
        // a new dialog.
        WeakReference<DialogPlus> ref = UNAVAILABLE_OPTION_DIALOGS.get(activity);
        DialogPlus dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            dialog = createMessageDialog(activity, "温馨提示", "该选项的机器暂不支持回收", BUTTON_KNOWN);
            // Held only weakly, so reuse lasts only while someone keeps the returned dialog
            // referenced.
            UNAVAILABLE_OPTION_DIALOGS.put(activity, new WeakReference<>(dialog));
        }
        return dialog;
    }

    /**
     * The notice that the privacy policy ({@code key} "privacy_service") or the user agreement changed to
     * {@code version}; only its button ({@code R.id.tv_btn_text}) closes it. It stores nothing.
     */
    public static DialogPlus buildDialog(Activity activity, String key, String version, OnDismissListener listener) {
        // Any key other than the privacy one, null included, is named as the user agreement.
        String name = "privacy_service".equals(key) ? "隐私政策" : "用户协议";
        LinearLayout view = messageView(activity, name + "更新", "我们更新了" + name + "，请阅读并同意后继续使用", "同意");
        // With both cancel flags false, back press and outside taps do nothing, so only the agree
        // button closes it and the caller's dismiss listener then runs.
        return createDialog(activity, view, false, false, Gravity.CENTER, (dialog, clicked) -> {
            if (clicked.getId() == R.id.tv_btn_text) {
                dialog.dismiss();
            }
        }, listener);
    }

    // ---- confirmations ----

    /** Message with a cancel ({@code R.id.tv_btn_cancel}) and a confirm ({@code R.id.tv_btn_sure}) button. */
    public static DialogPlus createConfirmDialog(Context context, String message, String cancel, String sure,
                                                 OnClickListener listener) {
        // messageView gets no button, so the two-button row below is the only row of buttons.
        // Neither button dismisses on its own: the listener has to call dismiss when it handles
        // them.
        LinearLayout view = messageView(context, null, message, null);
        view.addView(buttonRow(context, cancel, R.id.tv_btn_cancel, sure, R.id.tv_btn_sure));
        return createDialog(context, view, true, true, Gravity.CENTER, listener, null);
    }

    /** Title and message with a cancel ({@code R.id.tv_cancel}) and a confirm ({@code R.id.tv_confirm}) button. */
    public static DialogPlus createConfirmDialog(Context context, String title, String message, String cancel, String sure,
                                                 OnClickListener listener) {
        // The ids differ from the untitled form, so a listener must check the ids of the variant
        // it used.
        LinearLayout view = messageView(context, title, message, null);
        view.addView(buttonRow(context, cancel, R.id.tv_cancel, sure, R.id.tv_confirm));
        return createDialog(context, view, true, true, Gravity.CENTER, listener, null);
    }

    /**
     * Builds the untitled confirm dialog, shows it and returns it so the caller can dismiss it
     * later.
     */
    public static DialogPlus showConfirmDialog(Context context, String message, String cancel, String sure,
                                               OnClickListener listener) {
        DialogPlus dialog = createConfirmDialog(context, message, cancel, sure, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Titled counterpart of the method above, shown at once.
     */
    public static DialogPlus showConfirmDialog(Context context, String title, String message, String cancel, String sure,
                                               OnClickListener listener) {
        DialogPlus dialog = createConfirmDialog(context, title, message, cancel, sure, listener);
        dialog.show();
        return dialog;
    }

    /** A coupon's title and how to use it, offering to pick it ({@code R.id.tv_btn_sure}). */
    public static DialogPlus showTipDialog(Context context, String title, String tips, OnClickListener listener) {
        // The buttons reuse the ids of the untitled confirm dialog, and the listener must dismiss
        // it itself.
        LinearLayout view = messageView(context, title, tips, null);
        view.addView(buttonRow(context, "取消", R.id.tv_btn_cancel, "去选择", R.id.tv_btn_sure));
        DialogPlus dialog = createDialog(context, view, true, true, Gravity.CENTER, listener, null);
        dialog.show();
        return dialog;
    }

    /**
     * The notice before an order step: "sure_commit" (confirming the deal) or "return_goods" (asking the phone back);
     * {@code R.id.button} goes on, {@code R.id.iv_close} closes.
     */
    public static DialogPlus createTypedDialog(Context context, String type, OnClickListener listener) {
        String title;
        String message;
        String button;
        // Only the exact string return_goods picks the return wording; every other type, null
        // included, gets the deal wording.
        if ("return_goods".equals(type)) {
            title = "申请退货";
            message = "退货后机器将寄回给您，本次回收订单随之关闭";
            button = "确认退货";
        } else {
            title = "确认成交";
            message = "确认成交后回收款将打入您的账户，订单无法再退货";
            button = "确认成交";
        }
        LinearLayout view = messageView(context, title, message, null);
        // messageView was given no button, so this single filled button under R.id.button is the
        // only one.
        view.addView(button(context, button, R.id.button, true));
        // The listener decides what the button and the close mark do; neither closes the dialog on
        // its own.
        return createDialog(context, withCloseMark(context, view), true, true, Gravity.CENTER, listener, null);
    }

    /**
     * The price after inspection: {@code priceTrend} above 0 means the price went up, below 0 down. Buttons:
     * {@code R.id.tv_cancel} (return the phone) and {@code R.id.tv_confirm} (keep the deal).
     */
    public static DialogPlus createReturnGoodsDialog(Context context, int priceTrend, boolean expressFeeFree,
                                                     OnClickListener listener) {
        // Only the sign counts: priceTrend 3 gives the rise text, -3 the fall text and 0 the
        // unchanged text.
        String trend = priceTrend > 0 ? "质检后价格上涨" : priceTrend < 0 ? "质检后价格下降" : "质检后价格不变";
        String fee = expressFeeFree ? "退货运费由我们承担" : "退货运费需由您承担";
        // Trend and fee are joined with a full-width comma into one message.
        LinearLayout view = messageView(context, "确定要退货吗", trend + "，" + fee, null);
        // Returning the phone is the left, outlined button, and continuing is the right, filled
        // one.
        view.addView(buttonRow(context, "申请退货", R.id.tv_cancel, "继续回收", R.id.tv_confirm));
        return createDialog(context, view, true, true, Gravity.CENTER, listener, null);
    }

    /** Asks before dialling the number. */
    public static DialogPlus createCallDialog(Context context, String mobile) {
        // A null number shows the prompt with nothing after it.
        return createConfirmDialog(context, "拨打电话 " + (mobile == null ? "" : mobile), "取消", "呼叫", (dialog, view) -> {
            // Only the confirm button with a non-empty number opens the dialler; ACTION_DIAL fills
            // in the number and leaves the call to the user, so no call permission is needed.
            if (view.getId() == R.id.tv_btn_sure && !TextUtils.isEmpty(mobile)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            // Every click, cancel or confirm, closes the dialog after it is handled.
            dialog.dismiss();
        });
    }

    /** The notice before a page of another company opens: {@code R.id.button} goes on, {@code R.id.iv_close} closes. */
    public static DialogPlus createTripartiteLinkDialog(Context context, OnClickListener listener,
                                                        OnDismissListener dismissListener) {
        // The listener decides whether the button really opens the page; the close mark is also
        // the listener's to handle.
        LinearLayout view = messageView(context, "温馨提示", "即将前往第三方提供的服务页面，相关服务由第三方负责", null);
        view.addView(button(context, "继续前往", R.id.button, true));
        return createDialog(context, withCloseMark(context, view), true, true, Gravity.CENTER, listener, dismissListener);
    }

    /**
     * Same notice with no dismiss listener.
     */
    public static DialogPlus createTripartiteLinkDialog(Context context, OnClickListener listener) {
        return createTripartiteLinkDialog(context, listener, null);
    }

    // ---- images, pages, lists ----

    /** A picture ({@code R.id.iv_show_img}) with a close mark ({@code R.id.iv_close}). */
    public static DialogPlus createImageDialog(Context context, String imageUrl, OnClickListener listener) {
        // Glide loads the picture asynchronously, so the dialog can show before the image arrives.
        ImageView image = imageView(context);
        Glide.with(context).load(imageUrl).into(image);
        return createDialog(context, withCloseMark(context, image), true, true, Gravity.CENTER, listener, null);
    }

    /**
     * Same picture dialog from a drawable resource, which is set at once.
     */
    public static DialogPlus createImageDialog(Context context, int imageRes, OnClickListener listener) {
        ImageView image = imageView(context);
        image.setImageResource(imageRes);
        return createDialog(context, withCloseMark(context, image), true, true, Gravity.CENTER, listener, null);
    }

    /** Asks whether to save the picture: {@code R.id.tv_sure} saves, {@code R.id.tv_cancel} does not. */
    public static DialogPlus createSaveImageDialog(Context context, OnClickListener listener) {
        // Shown as a bottom sheet; neither button closes it on its own, so the listener has to.
        LinearLayout view = messageView(context, null, "保存图片到相册", null);
        view.addView(buttonRow(context, "取消", R.id.tv_cancel, "保存", R.id.tv_sure));
        return createDialog(context, view, true, true, Gravity.BOTTOM, listener, null);
    }

    /** A titled web page, closed by its mark or a tap beside it. */
    public static DialogPlus createWebViewDialog(Context context, String title, String url) {
        // The web view below is half the screen tall, e.g. 1200 px on a 2400 px display, and
        // JavaScript is turned on before the page loads.
        LinearLayout view = messageView(context, title, null, null);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        view.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
        // The close mark is the only view with an id here, so its click reaches closingListener
        // and dismisses; outside taps also close it.
        return createDialog(context, withCloseMark(context, view), true, true, Gravity.BOTTOM, closingListener(null), null);
    }

    /** The coupons just received, one line each. */
    public static DialogPlus createReceiveCouponDialog(Context context, List<MachineCouponEntity> coupons) {
        // The list must not be null; each coupon becomes "name  +5%" for a percent coupon or "name
        // +¥10" otherwise, and a null name shows as empty.
        StringBuilder lines = new StringBuilder();
        for (MachineCouponEntity coupon : coupons) {
            // A newline goes before every line but the first, so the text has no trailing break.
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(coupon.getName() == null ? "" : coupon.getName()).append("  ")
                    .append(coupon.getPercentOrNot() ? "+" + coupon.getPercent() + "%" : "+¥" + coupon.getPrice());
        }
        // An empty list gives empty text, so messageView drops the message row and leaves the
        // title and button.
        return createMessageDialog(context, "领取成功", lines.toString(), BUTTON_KNOWN);
    }

    /** A titled list; a tap on a row reports its position. */
    public static DialogPlus createListDialog(Context context, String title, List<String> items,
                                              BaseQuickAdapter.OnRecyclerViewItemClickListener listener) {
        LinearLayout view = messageView(context, title, null, null);
        for (int i = 0; i < items.size(); i++) {
            TextView row = text(context, items.get(i), 16, COLOR_TEXT, false);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(context, 12), 0, dp(context, 12));
            final int position = i;
            // Each row captures its own index through a final copy, since the loop variable can't
            // be used in the lambda; the tap does not close the dialog.
            row.setOnClickListener(v -> listener.onItemClick(v, position));
            view.addView(row);
        }
        // No DialogPlus click listener, because each row handles its own clicks.
        return createDialog(context, view, true, true, Gravity.BOTTOM, null, null);
    }

    // ---- permission and loading ----

    /** Explains why the location is asked for; agreeing or refusing is reported to {@code callback}. */
    public static AlertDialog createLocationPermissionDialog(Activity activity, PermissionDialogCallbackInterface callback) {
        // Not cancelable, so the user must choose; the callback gets exactly one of onDenied or
        // onGranted, and the AlertDialog closes itself after the button.
        return new AlertDialog.Builder(activity)
                .setTitle("开启定位")
                .setMessage("我们需要获取您的位置，为您推荐附近的门店和上门服务")
                .setCancelable(false)
                .setNegativeButton("不允许", (dialog, which) -> callback.onDenied())
                .setPositiveButton("允许", (dialog, which) -> callback.onGranted())
                .create();
    }

    /** Explains that the location is off and leads to the app's settings to allow it. */
    public static AlertDialog createLocationPermissionDialog(Activity activity) {
        // Can be cancelled, and the cancel button does nothing more; "go to settings" opens this
        // package's details page, built from a package: URI.
        return new AlertDialog.Builder(activity)
                .setTitle("开启定位")
                .setMessage("定位权限未开启，请在设置中允许获取位置，以便为您查找附近的快递柜")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .create();
    }

    /**
     * Returns a LoadingDialog that is built but not shown.
     */
    public static Dialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    // ---- building blocks ----

    /** Dismisses the dialog on any click, after handing it to {@code listener} when there is one. */
    private static OnClickListener closingListener(OnClickListener listener) {
        // The wrapped listener runs first, while the dialog is still open; with null, the click
        // only dismisses.
        return (dialog, view) -> {
            if (listener != null) {
                listener.onClick(dialog, view);
            }
            dialog.dismiss();
        };
    }

    /**
     * Builds the white rounded column that every message dialog starts from; callers add their own
     * buttons below it.
     */
    private static LinearLayout messageView(Context context, String title, String message, String button) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);
        // At least three quarters of the screen width, e.g. 810 px on a 1080 px screen, so a short
        // message doesn't make a narrow box.
        layout.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        // Title, message and button are each added only when non-empty, so passing null leaves
        // that row out.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 17, COLOR_TEXT, true);
            titleView.setGravity(Gravity.CENTER);
            layout.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            // Created empty and filled below, because the text may be HTML.
            TextView messageView = text(context, "", 14, COLOR_SUBTEXT, false);
            // Any "<" makes the text be read as HTML, e.g. "<b>5</b>" shows 5 in bold, so plain
            // text that holds a less-than sign is parsed as HTML too.
            messageView.setText(message.contains("<") ? Html.fromHtml(message) : message);
            messageView.setPadding(0, dp(context, 12), 0, 0);
            // Wrapped in a ScrollView so a long message can be scrolled.
            ScrollView scroll = new ScrollView(context);
            scroll.addView(messageView);
            layout.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(button)) {
            // The single button always carries R.id.tv_btn_text, which buildDialog and the
            // callers' listeners look for.
            layout.addView(button(context, button, R.id.tv_btn_text, true));
        }
        return layout;
    }

    /**
     * Two buttons of equal width (zero base width, weight 1 each) with 6 dp on either side; the
     * left one is outlined and the right one filled.
     */
    private static LinearLayout buttonRow(Context context, String left, int leftId, String right, int rightId) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.leftMargin = dp(context, 6);
        params.rightMargin = dp(context, 6);
        row.addView(button(context, left, leftId, false), params);
        // The right button gets a separate LayoutParams object instead of sharing one. The params
        // given to addView replace the ones button() set, so these row buttons lose its 16 dp top
        // margin.
        row.addView(button(context, right, rightId, true), new LinearLayout.LayoutParams(params));
        return row;
    }

    private static TextView button(Context context, String label, int id, boolean primary) {
        // Primary buttons are white text on an accent fill; secondary ones are accent text on
        // white with a 1 dp accent outline.
        TextView button = text(context, label, 15, primary ? Color.WHITE : COLOR_ACCENT, false);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 10);
        button.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 20 dp corners round the short ends of the button.
        background.setCornerRadius(dp(context, 20));
        if (primary) {
            background.setColor(COLOR_ACCENT);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(dp(context, 1), COLOR_ACCENT);
        }
        button.setBackground(background);
        // Full width with a 16 dp top margin; these apply when the button is added without params
        // of its own, as in messageView and the typed dialogs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, 16);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Sizes are in sp, so they follow the user's font scale.
     */
    private static TextView text(Context context, String value, int sizeSp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    private static ImageView imageView(Context context) {
        ImageView image = new ImageView(context);
        image.setId(R.id.iv_show_img);
        image.setAdjustViewBounds(true);
        // Four fifths of the screen width, e.g. 864 px on a 1080 px screen; adjustViewBounds with
        // wrap-content height keeps the picture's aspect ratio. The params are FrameLayout ones
        // because withCloseMark puts the image in a frame.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        image.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return image;
    }

    /** Puts a close mark ({@code R.id.iv_close}) on the top right corner of {@code content}. */
    private static View withCloseMark(Context context, View content) {
        FrameLayout frame = new FrameLayout(context);
        // The close mark is added after the content, so it draws on top of it.
        frame.addView(content);
        ImageView close = new ImageView(context);
        close.setId(R.id.iv_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = dp(context, 32);
        // A 32 dp square pinned to the top end corner of the frame.
        frame.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return frame;
    }

    private static int dp(Context context, float value) {
        // Converts dp to pixels by display density and truncates, e.g. at density 2.75, 20 dp
        // gives 55 px and 1 dp gives 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
