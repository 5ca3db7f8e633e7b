// Replacement for youth Banner's RectangleIndicator: one rounded bar per page.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public class RectangleIndicator extends BaseIndicator {
    private final RectF rect = new RectF();

    public RectangleIndicator(Context context) {
        super(context);
    }

    @Override
    protected int markHeight() {
        return Math.max(2 * radius, (int) (getResources().getDisplayMetrics().density * 3));
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float width, boolean selected) {
        rect.set(left, 0, left + width, markHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
