/*
 * A header for the SmartRefreshLayout library, made of one centred TextView whose hint follows the
 * refresh state. The library calls onStateChanged on every transition, and the switch maps the new
 * state to one of four texts.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of the sale page: tells the user to pull, to let go, that it refreshes, and the end.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView hint;

    public CustomRefreshHeader(Context context) {
        // No attributes or style are passed, so this header can only be created from code.
        super(context, null, 0);
        hint = new TextView(context);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hint.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        hint.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The parent is a RelativeLayout, so the hint is centred with a layout rule.
        params.addRule(CENTER_IN_PARENT);
        addView(hint, params);
        hint.setText("下拉刷新");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                hint.setText("释放刷新");
                break;
            case Refreshing:
            // A released pull and the refresh itself show the same text, so the text doesn't
            // switch between them.
            case RefreshReleased:
                hint.setText("正在刷新…");
                break;
            case RefreshFinish:
                hint.setText("刷新完成");
                break;
            // Every other state, such as pulling, idle or a cancelled pull, goes back to the pull
            // hint.
            default:
                hint.setText("下拉刷新");
                break;
        }
    }
}
