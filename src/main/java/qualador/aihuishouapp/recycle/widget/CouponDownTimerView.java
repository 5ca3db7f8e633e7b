package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The time left to use a coupon, as "d天 HH:mm:ss".
 */
public class CouponDownTimerView extends BaseTimeLimitView {
    private TextView text;

    public CouponDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTimeLimitLayoutID() {
        return 0;
    }

    @Override
    protected String getCountDownTimeFormat() {
        return "dd:HH:mm:ss";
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
        text.setText(("00".equals(days) ? "" : Integer.parseInt(days) + "天 ") + hours + ":" + minutes + ":" + seconds);
    }
}
