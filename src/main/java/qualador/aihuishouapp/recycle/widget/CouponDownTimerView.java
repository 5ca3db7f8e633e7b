/*
 * Reuses the single-line countdown but asks for days, so the hours wrap at 24 and a day count is
 * put in front when there is one.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time left to use a coupon, as "d天 HH:mm:ss".
 */
public class CouponDownTimerView extends CountDownTimerView {

    public CouponDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getCountDownTimeFormat() {
        return "dd:HH:mm:ss";
    }

    @Override
    protected void setTimeTexts(String days, String hours, String minutes, String seconds, String milliseconds) {
        super.setTimeTexts(days, hours, minutes, seconds, milliseconds);
        // With days "00" the plain HH:mm:ss text stays. With "01" and 02:03:04 it becomes 1天
        // 02:03:04, because parseInt drops the leading zero.
        if (!"00".equals(days)) {
            setText(Integer.parseInt(days) + "天 " + hours + ":" + minutes + ":" + seconds);
        }
    }
}
