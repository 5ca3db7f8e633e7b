// Replacement for youth Banner's BaseIndicator: draws one mark per page in a row, the current one in the selected width and colour.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseIndicator extends View implements Indicator {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int count;
    protected int current;
    protected int normalWidth;
    protected int selectedWidth;
    protected int normalColor = 0x88FFFFFF;
    protected int selectedColor = Color.WHITE;
    protected int space;
    protected int radius;

    public BaseIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = (int) (5 * density);
        selectedWidth = (int) (7 * density);
        space = (int) (5 * density);
        radius = (int) (3 * density);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void setIndicatorNormalWidth(int width) {
        this.normalWidth = width;
    }

    @Override
    public void setIndicatorSelectedWidth(int width) {
        this.selectedWidth = width;
    }

    @Override
    public void setIndicatorNormalColor(int color) {
        this.normalColor = color;
    }

    @Override
    public void setIndicatorSelectedColor(int color) {
        this.selectedColor = color;
    }

    @Override
    public void setIndicatorSpace(int space) {
        this.space = space;
    }

    @Override
    public void setIndicatorRadius(int radius) {
        this.radius = radius;
    }

    protected abstract int markHeight();

    protected abstract void drawMark(Canvas canvas, float left, float width, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 0 ? 0 : (count - 1) * (normalWidth + space) + selectedWidth;
        setMeasuredDimension(width, markHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? selectedColor : normalColor);
            drawMark(canvas, left, width, selected);
            left += width + space;
        }
    }
}
