/*
 * Draws a rounded progress bar itself: a full-width track first, then a filled part whose width is
 * progress over max, with a left-to-right gradient. setMax and setProgress store their values and
 * invalidate, and onDraw reads them.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar whose filled part runs from yellow to orange, over a grey track.
 */
public class GradientProgressView extends View {
    private static final int START_COLOR = Color.parseColor("#FFC300");
    private static final int END_COLOR = Color.parseColor("#FF6632");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public GradientProgressView(Context context) {
        super(context);
    }

    public GradientProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // At least 1, so the division in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the max at the time of the call, so set the max first when both change.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends semicircles.
        float radius = getHeight() / 2f;
        // The paint is shared, so the gradient from the last fill has to be cleared before the
        // track is drawn.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#EEEEEE"));
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Example: width 300, progress 40 and max 100 give a 120 px fill.
        float filled = getWidth() * progress / (float) max;
        if (filled > 0) {
            // The gradient spans only the filled width, so the full colour range shows at any
            // progress.
            paint.setShader(new LinearGradient(0, 0, filled, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            rect.set(0, 0, filled, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
