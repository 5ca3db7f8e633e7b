/*
 * Builds a call dialog in code on TipsDialog's white card: a title, the number (or a placeholder
 * when it is empty), and a row of two equal buttons. The call button opens the dialer with the
 * number filled in, without placing the call, and then closes the dialog.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offers to call a shop or the service line: the number, and buttons to dial it or close.
 */
public class ContactServiceDialog extends Dialog {

    public ContactServiceDialog(Context context, int themeResId, String mobile) {
        super(context, themeResId);
        LinearLayout content = TipsDialog.panel(context);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(text("联系门店", 17, Color.parseColor("#333333")));
        TextView number = text(TextUtils.isEmpty(mobile) ? "暂无联系电话" : mobile, 15, Color.parseColor("#666666"));
        number.setPadding(0, dp(12), 0, dp(16));
        content.addView(number);
        LinearLayout buttons = new LinearLayout(context);
        TextView close = text("取消", 15, Color.parseColor("#666666"));
        close.setOnClickListener(v -> dismiss());
        TextView call = text("呼叫", 15, Color.parseColor("#FF6632"));
        // Disabling the call button for a null or empty number keeps the dialer from opening with
        // a bare tel: URI.
        call.setEnabled(!TextUtils.isEmpty(mobile));
        call.setOnClickListener(v -> {
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            // NEW_TASK lets the dialer start even when the dialog's context is not an activity.
            dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(dial);
            dismiss();
        });
        // A width of 0 with weight 1 makes the two buttons share the 240dp row evenly, 120dp each.
        buttons.addView(close, new LinearLayout.LayoutParams(0, dp(40), 1));
        buttons.addView(call, new LinearLayout.LayoutParams(0, dp(40), 1));
        content.addView(buttons, new LinearLayout.LayoutParams(dp(240), LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    /**
     * Converts density-independent pixels to pixels, cutting off the fraction; for example, 12dp
     * at density 2.0 gives 24.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
