/*
 * An ImageView that, when a positive corner radius is set, clips its drawing to a rounded
 * rectangle covering the whole view. The path is rebuilt from the current size on each draw, so
 * resizing needs no extra call.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture with rounded corners.
 */
public class NiceImageView extends AppCompatImageView {
    /**
     * Reused across draws to avoid allocating in onDraw; reset before each rebuild.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The corner radius in dp. */
    public void setCornerRadius(int radiusDp) {
        // Stored in pixels, for example 8 dp at density 2 is 16 px; invalidate redraws with the
        // new corners.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At the default radius of 0, or a negative one, the image draws without clipping.
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Save and restore keep the clip from affecting anything drawn on this canvas after the
        // image.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
