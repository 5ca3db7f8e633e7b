/*
 * A horizontal header for a PtrFrameLayout, built in code from a small progress wheel and a hint
 * text. The frame's UI callbacks switch the wheel on or off and set the hint for each stage. While
 * the user drags in the prepare state, the hint flips between pull and release, depending on
 * whether the pull has passed the frame's refresh offset.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The pull-to-refresh header: tells the user to pull, to let go, that it is refreshing, and that it is done.
 */
public class OfficialLoadingView extends LinearLayout implements PtrUIHandler {
    private final ProgressBar wheel;
    private final TextView hint;

    public OfficialLoadingView(Context context) {
        this(context, null);
    }

    public OfficialLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        wheel = new ProgressBar(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        addView(wheel, new LayoutParams(size, size));
        hint = new TextView(context);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hint.setPadding(padding / 2, 0, 0, 0);
        addView(hint);
        // Calls the reset handler with a null frame to set the starting state, with the wheel
        // hidden and the pull hint shown; that handler never reads its frame.
        onUIReset(null);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        wheel.setVisibility(GONE);
        hint.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        wheel.setVisibility(GONE);
        hint.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        wheel.setVisibility(VISIBLE);
        hint.setText("正在刷新…");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        wheel.setVisibility(GONE);
        hint.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only while a finger is down in the prepare state; during refreshing, or after release,
        // the texts set by the other callbacks stay.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            // Past the refresh offset, letting go would refresh, so the release hint shows;
            // pulling back below it restores the pull hint.
            hint.setText(indicator.getCurrentPosY() > frame.getOffsetToRefresh() ? "释放刷新" : "下拉刷新");
        }
    }
}
