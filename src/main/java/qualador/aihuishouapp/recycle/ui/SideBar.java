/*
 * Vertical index strip: onDraw lays the entries of indexList in equal-height rows and highlights
 * selectedIndex, and dispatchTouchEvent maps each touch's Y to a row. When the row changes, it
 * tells the listener, shows the entry in the optional floating TextView and redraws. On ACTION_UP
 * it clears the selection, hides that view and restores the idle background. The list starts as
 * LETTERS, and setIndexText replaces it with a caller's list prefixed by "#".
 */
package qualador.aihuishouapp.recycle.ui;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideBar extends View {

    public static String[] LETTERS = {
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    // 绘制的内容
    private List<String> indexList;
    // 选中的内容
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    // 浮动窗
    private TextView floatingTextView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Arrays.asList gives a fixed-size view backed by LETTERS, so this default list cannot be
        // added to.
        indexList = Arrays.asList(LETTERS);
        setPadding(0, Util.dip2px(getContext(), 10), 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 540px view with 27 entries gives 20px rows; any remainder stays
        // blank at the bottom.
        int singleHeight = height / indexList.size();
        for (int i = 0; i < indexList.size(); i++) {
            // Style is set again for every entry because paint.reset() at the end of the loop
            // clears it, which also keeps the selected row's bold from spreading.
            paint.setColor(Color.parseColor("#333333"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(DensityUtil.dip2px(getContext(), 13));
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#4F41FD"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(indexList.get(i)) / 2;
            float yPos = singleHeight * (i + 1) - Util.dip2px(getContext(), 2);
            canvas.drawText(indexList.get(i), xPos, yPos, paint);
            // 清空画笔，以供其他项目使用
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldSelected = selectedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // For example, y 100 in a 540px view with 27 entries gives 5, "E"; the cast truncates
        // toward zero, so a small negative y such as -10 still yields 0.
        int index = (int) (y / getHeight() * indexList.size());

        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundResource(R.drawable.sidebar_border);
                selectedIndex = -1;
                invalidate();
                if (null != floatingTextView) {
                    floatingTextView.setVisibility(GONE);
                }
                break;

            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // 两次监听到的item不一致时才需要监听
                if (oldSelected != index) {
                    if (index >= 0 && index < indexList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(indexList.get(index));
                        }

                        if (null != floatingTextView) {
                            floatingTextView.setText(indexList.get(index));
                            floatingTextView.setVisibility(VISIBLE);
                        }

                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true claims every touch, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Inserts "#" into the caller's own list, so passing the same list again adds a second one;
     * selectedIndex is not reset.
     */
    public void setIndexText(ArrayList<String> arrayList) {
        this.indexList = arrayList;
        indexList.add(0, "#");
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.floatingTextView = textDialog;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
