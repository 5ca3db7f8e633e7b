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
 * What to do before handing a phone to the courier: accounts, data, cards, packing and the order number.
 */
public class ExpressNoteDialog extends Dialog {

    public ExpressNoteDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(20);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);
        TextView title = text("寄件须知", 17, Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        TextView message = text("1. 请先退出手机上的云账号（Apple ID、华为/小米账号等）并关闭查找手机；\n2. 备份并清除手机中的个人资料；\n3. 取出手机卡和存储卡，只寄手机本身和约定的配件；\n4. 用泡沫或气泡膜包好，避免运输中损坏；\n5. 包裹里附上写有订单号的纸条。", 14, Color.parseColor("#666666"));
        message.setPadding(0, dp(12), 0, dp(16));
        content.addView(message);
        TextView known = text("我知道了", 15, Color.WHITE);
        known.setGravity(Gravity.CENTER);
        GradientDrawable button = new GradientDrawable();
        button.setColor(Color.parseColor("#FF6632"));
        button.setCornerRadius(dp(20));
        known.setBackground(button);
        known.setOnClickListener(v -> dismiss());
        content.addView(known, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40)));
        setContentView(content, new LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT));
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
