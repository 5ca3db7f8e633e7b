// Replacement for BubbleLayout: a FrameLayout drawn as a rounded bubble with an arrow on one side, at a given offset along that side.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float arrowSize;
    private final float cornerRadius;
    private ArrowDirection arrowDirection = ArrowDirection.LEFT;
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores the layout's bubble attributes: arrow size, corner radius, arrow
        // position, colour, stroke and arrow direction are fixed here (8 dp arrow, 4 dp corners,
        // white fill, no stroke). The BubbleLayout library reads all of these from its XML
        // attributes.
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = 8 * density;
        cornerRadius = 4 * density;
        arrowPosition = 12 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        updatePadding();
    }

    public BubbleLayout setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        updatePadding();
        invalidate();
        return this;
    }

    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    /** The arrow's offset from the start of its side, in pixels. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    private void updatePadding() {
        int size = (int) arrowSize;
        setPadding(arrowDirection == ArrowDirection.LEFT ? size : 0, arrowDirection == ArrowDirection.TOP ? size : 0,
                arrowDirection == ArrowDirection.RIGHT ? size : 0, arrowDirection == ArrowDirection.BOTTOM ? size : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        body.set(arrowDirection == ArrowDirection.LEFT ? arrowSize : 0, arrowDirection == ArrowDirection.TOP ? arrowSize : 0,
                width - (arrowDirection == ArrowDirection.RIGHT ? arrowSize : 0), height - (arrowDirection == ArrowDirection.BOTTOM ? arrowSize : 0));
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        switch (arrowDirection) {
            case LEFT:
                path.moveTo(body.left, arrowPosition);
                path.lineTo(0, arrowPosition + arrowSize / 2);
                path.lineTo(body.left, arrowPosition + arrowSize);
                break;
            case RIGHT:
                path.moveTo(body.right, arrowPosition);
                path.lineTo(width, arrowPosition + arrowSize / 2);
                path.lineTo(body.right, arrowPosition + arrowSize);
                break;
            case TOP:
                path.moveTo(arrowPosition, body.top);
                path.lineTo(arrowPosition + arrowSize / 2, 0);
                path.lineTo(arrowPosition + arrowSize, body.top);
                break;
            default:
                path.moveTo(arrowPosition, body.bottom);
                path.lineTo(arrowPosition + arrowSize / 2, height);
                path.lineTo(arrowPosition + arrowSize, body.bottom);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
