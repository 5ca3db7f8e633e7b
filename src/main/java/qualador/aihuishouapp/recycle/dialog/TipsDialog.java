/*
 * Builds a notice dialog entirely in code. A white rounded card from panel holds a title, the
 * message, and a full-width orange pill button that dismisses the dialog. Subclasses pass a fixed
 * title and text, and ContactServiceDialog reuses panel for its own card. The class is
 * package-private, so only classes in this package can extend or use it.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled tip with one button that closes it.
 */
class TipsDialog extends Dialog {

    TipsDialog(Context context, int themeResId, String titleText, String messageText) {
        super(context, themeResId);
        LinearLayout content = panel(context);
        TextView title = text(titleText, 17, Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        TextView message = text(messageText, 14, Color.parseColor("#666666"));
        // Padding of 12dp above and 16dp below separates the message from the title and from the
        // button.
        message.setPadding(0, dp(12), 0, dp(16));
        content.addView(message);
        TextView known = text("我知道了", 15, Color.WHITE);
        known.setGravity(Gravity.CENTER);
        GradientDrawable button = new GradientDrawable();
        button.setColor(Color.parseColor("#FF6632"));
        // A radius of 20dp is half the button's 40dp height, which rounds its ends into a pill.
        button.setCornerRadius(dp(20));
        known.setBackground(button);
        known.setOnClickListener(v -> dismiss());
        content.addView(known, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40)));
        // The card is 280dp wide, and its height follows the content.
        setContentView(content, new LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** A white card with rounded corners for the dialog's content. */
    static LinearLayout panel(Context context) {
        // Multiplies by the density directly, because this static helper has no dialog whose dp
        // method it could use; for example, 20dp at density 3.0 gives 60 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        return content;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
