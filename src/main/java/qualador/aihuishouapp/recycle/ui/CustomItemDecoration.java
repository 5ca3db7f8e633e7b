/*
 * Draws a group header above each RecyclerView item whose group key, as reported by the callback,
 * differs from the previous item's. getItemOffsets reserves headerHeight pixels above those items,
 * and onDraw paints the header background and the group title into that gap. Every other item gets
 * a one-pixel white line just above its top. Position 0 gets a header only when showFirstHeader is
 * set.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分组头部装饰
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint textPaint, headerBackgroundPaint, dividerPaint;
    private TitleDecorationCallback callback;

    private final int headerHeight, headerTextSize;
    /**
     * 用于测量所绘制文本的宽/高
     */
    private Rect textBounds;
    /**
     * 标题绘制的 X 坐标
     */
    private float headerTextX;
    /**
     * 是否展示结果列表前面的字母
     */
    private boolean showFirstHeader;

    /**
     * Header height, text size and title inset are converted from dp and sp to pixels once; for
     * example, 24dp becomes 72px at density 3.
     */
    public CustomItemDecoration(final Context context, boolean showFirstHeader, final TitleDecorationCallback callback) {
        this.callback = callback;
        this.showFirstHeader = showFirstHeader;
        // 头部的高度
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        // 头部中字体的大小
        headerTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        // 标题绘制的 X 坐标
        headerTextX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources().getDisplayMetrics());

        // 绘制标题的 Paint 的配置
        textPaint = new Paint();
        textPaint.setTextSize(headerTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.parseColor("#777777"));

        // 绘制头部背景的 Paint 的配置
        headerBackgroundPaint = new Paint();
        headerBackgroundPaint.setAntiAlias(true);
        headerBackgroundPaint.setColor(Color.parseColor("#F9FAFF"));

        // 绘制头部分割线的 Paint
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.WHITE);

        textBounds = new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        // The header decision uses the layout position, the same one onDraw uses, so the reserved
        // gap and the painted header match.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (isHeaderPosition(position)) {
            outRect.top = headerHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int paddingLeft = parent.getPaddingLeft();
        int paddingRight = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isHeaderPosition(position)) {
                // 头部绘制的开始 Y 坐标
                float headerTop = child.getTop() - headerHeight;
                // 绘制头部背景
                c.drawRect(paddingLeft, headerTop, paddingRight, child.getTop(), headerBackgroundPaint);
                String text = callback.getGroupTitle(position);
                // 测量文本的宽/高
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                // 文字绘制的 Y 坐标
                float headerTextY = headerTop + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height();
                // 绘制头部的文本
                c.drawText(callback.getGroupTitle(position), headerTextX, headerTextY, textPaint);
            } else {
                // No space was reserved for this line, so it covers the bottom pixel row of the
                // previous item.
                c.drawRect(paddingLeft, child.getTop() - 1, paddingRight, child.getTop(), dividerPaint);
            }
        }
    }

    /**
     * Keys are compared only with the neighbouring position, so the list must be ordered by key
     * for each group to get a single header.
     */
    public interface TitleDecorationCallback {
        /**
         * 分组的标题
         *
         * @param position recyclerView 位置
         * @return 分组的标题
         */
        String getGroupTitle(int position);

        /**
         * 分组的 Key，每次和当前位置的前一次进行比较，如果不一致，则添加头部
         *
         * @param position recyclerView 位置
         * @return 获得分组的 Key, 如 A
         */
        String getGroupKey(int position);
    }

    /**
     * 判断是否是头部项
     *
     * @param position recyclerView 位置
     * @return true, 如果是头部项
     */
    private boolean isHeaderPosition(int position) {
        // Position 0 has no previous item to compare with, so the flag decides.
        if (0 == position) {
            return showFirstHeader;
        } else {
            // The key at position - 1 must not be null, since equals is called on it.
            return !callback.getGroupKey(position - 1).equals(callback.getGroupKey(position));
        }
    }

}
