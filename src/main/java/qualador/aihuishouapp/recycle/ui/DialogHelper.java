/*
 * One shared DialogHelper builds the dialog in code, without a layout file. Each showLoadingDialog
 * call creates and shows a new LoadingDialog and returns it, so the caller has to dismiss it. The
 * back key doesn't cancel it either, so it stays up until code dismisses it.
 */
package qualador.aihuishouapp.recycle.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of the older screens: a turning wheel with an optional message over the screen.
 */
public class DialogHelper {
    /**
     * Created eagerly; the helper keeps no state, so one instance serves every activity.
     */
    private static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a loading dialog on the activity.
     *
     * @param messageRes a text resource shown under the wheel, or 0 for none
     */
    public LoadingDialog showLoadingDialog(int messageRes, Activity activity) {
        // activity.getString needs a real resource id, so 0 is turned into null before any lookup.
        LoadingDialog dialog = new LoadingDialog(activity, messageRes == 0 ? null : activity.getString(messageRes));
        dialog.show();
        return dialog;
    }

    /** A dialog with a turning wheel that the user can't tap away. */
    public static class LoadingDialog extends Dialog {

        public LoadingDialog(Activity activity, String message) {
            super(activity);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // 24 dp in pixels: on a density-3.0 screen this is 24 * 3.0 = 72 px, and the cast
            // drops any fraction.
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(activity));
            if (message != null) {
                TextView text = new TextView(activity);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                content.addView(text);
            }
            setContentView(content);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
            }
        }
    }
}
