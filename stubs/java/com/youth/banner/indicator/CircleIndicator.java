// Replacement for youth Banner's CircleIndicator: one dot per page.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

public class CircleIndicator extends BaseIndicator {
    public CircleIndicator(Context context) {
        super(context);
    }

    @Override
    protected int markHeight() {
        return selectedWidth;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float width, boolean selected) {
        canvas.drawCircle(left + width / 2, markHeight() / 2f, width / 2, paint);
    }
}
