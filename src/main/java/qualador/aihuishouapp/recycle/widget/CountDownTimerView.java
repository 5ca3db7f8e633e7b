/*
 * Shows the countdown in one TextView created in code. Days are folded into the hours because the
 * format has no dd.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The time left of a limited offer as "HH:mm:ss" in one line of text.
 */
public class CountDownTimerView extends BaseTimeLimitView {
    /**
     * Assigned from initViews while the base constructor runs, so it must stay without an
     * initializer.
     */
    private TextView text;

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTimeLimitLayoutID() {
        return 0;
    }

    @Override
    protected String getCountDownTimeFormat() {
        return "HH:mm:ss";
    }

    @Override
    protected void initViews(View inflate) {
        text = new TextView(getContext());
        addView(text);
    }

    @Override
    protected void resetTexts() {
        text.setText("00:00:00");
    }

    @Override
    protected void setTimeTexts(String days, String hours, String minutes, String seconds, String milliseconds) {
        // Days are ignored here: 26 hours left shows as 26:03:04.
        text.setText(hours + ":" + minutes + ":" + seconds);
    }

    /**
     * Lets subclasses replace the whole line after the standard text has been set.
     */
    protected void setText(String value) {
        text.setText(value);
    }
}
