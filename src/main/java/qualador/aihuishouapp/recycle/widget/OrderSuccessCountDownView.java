/*
 * Countdown display that fills in the BaseTimeLimitView hooks: it binds eight single-digit
 * TextViews for days, hours, minutes and seconds from layout_order_submit_count_down, and splits
 * each time string across a tens view and a units view.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class OrderSuccessCountDownView extends BaseTimeLimitView {

    private TextView dayTens;//天数十位数
    private TextView dayUnits;//天日期个位数
    private TextView hourTens;//小时十位数
    private TextView hourUnits;//小时个位数
    private TextView minuteTens;//分钟十位数
    private TextView minuteUnits;//分钟个位数
    private TextView secondTens;//秒钟十位数
    private TextView secondUnits;//秒钟个位数

    public OrderSuccessCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(View inflate) {
        // Each unit has a tens view (suffix _1) and a units view (suffix _2).
        dayTens = inflate.findViewById(R.id.tv_day_1);
        dayUnits = inflate.findViewById(R.id.tv_day_2);
        hourTens = inflate.findViewById(R.id.tv_hour_1);
        hourUnits = inflate.findViewById(R.id.tv_hour_2);
        minuteTens = inflate.findViewById(R.id.tv_min_1);
        minuteUnits = inflate.findViewById(R.id.tv_min_2);
        secondTens = inflate.findViewById(R.id.tv_second_1);
        secondUnits = inflate.findViewById(R.id.tv_second_2);
    }

    @Override
    protected void resetTexts() {
        // The reset state shows zero in all eight views.
        dayTens.setText("0");
        dayUnits.setText("0");
        hourTens.setText("0");
        hourUnits.setText("0");
        minuteTens.setText("0");
        minuteUnits.setText("0");
        secondTens.setText("0");
        secondUnits.setText("0");
    }

    @Override
    protected void setTimeTexts(String days, String hours, String minutes, String seconds, String milliseconds) {
        try {
            // The first character goes to the tens view and the rest to the units view, e.g. days
            // "05" gives 0 and 5, while "123" gives 1 and 23.
            dayTens.setText(days.substring(0, 1));
            dayUnits.setText(days.substring(1));
            hourTens.setText(hours.substring(0, 1));
            hourUnits.setText(hours.substring(1));
            minuteTens.setText(minutes.substring(0, 1));
            minuteUnits.setText(minutes.substring(1));
            secondTens.setText(seconds.substring(0, 1));
            secondUnits.setText(seconds.substring(1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected String getCountDownTimeFormat() {
        // Two digits per field, which matches the tens and units split in setTimeTexts.
        return "dd:HH:mm:ss";
    }

    @Override
    protected int getTimeLimitLayoutID() {
        return R.layout.layout_order_submit_count_down;
    }
}
