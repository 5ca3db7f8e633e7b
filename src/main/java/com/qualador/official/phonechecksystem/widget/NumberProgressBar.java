/*
 * Draws a horizontal progress bar with a diamond marker at the current position and the percentage
 * number at the top. XML attributes set the colours, sizes and starting progress. Every progress
 * change goes through updateProgress, which either stores the value at once or animates
 * displayedProgress toward it. onDraw places the bar and marker from displayedProgress but prints
 * the integer progress, and onMeasure derives a wrap height from the thickness, text and marker.
 * Only progress is kept across instance-state save and restore.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class NumberProgressBar extends View {

    private int numberTextSize;
    private int numberTextColor;
    private boolean numberTextVisible;
    private int indicatorNotReachedColor;
    private int indicatorReachedColor;
    private int indicatorThickness;
    private int indicatorCircleRadius;
    private Paint indicatorPaint;
    private Paint numberPaint;
    private int progress;
    /**
     * Fractional value in 0..100 that the bar and marker follow during an animation; progress is
     * the whole number printed as text.
     */
    private float displayedProgress;
    private ValueAnimator animator;
    /**
     * Bounds of the current progress text, re-measured when progress changes. They drive the "%"
     * placement, the bar's vertical position and the measured height.
     */
    private Rect numberTextBounds = new Rect();
    private Rect percentBounds = new Rect();
    private Path markerPath = new Path();

    public NumberProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(attributeSet);
    }

    protected void applyAttributes(AttributeSet attributeSet) {
        // The numeric indices below are positions in the NumberProgressBar styleable array. Each
        // one falls back to a resource default when the XML leaves it out.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.NumberProgressBar, 0, 0);
        try {
            // numberPaint is still null at this point, so updateProgress skips measuring the text;
            // the bounds are measured again at the end of this method. Setting displayedProgress
            // to the same value makes the first draw start at the final position.
            updateProgress(typedArray.getInt(4, 0), false);
            displayedProgress = progress;
            setNumberTextColor(typedArray.getColor(5, getResources().getColor(R.color.number_progress_bar_text_color)));
            setNumberTextSize(typedArray.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_number_text_size)));
            setNumberTextVisibility(typedArray.getBoolean(7, true));
            setIndicatorNotReachedColor(typedArray.getColor(1, getResources().getColor(R.color.number_progress_bar_indicator_not_reached_color)));
            setIndicatorReachedColor(typedArray.getColor(2, getResources().getColor(R.color.number_progress_bar_indicator_reached_color)));
            setIndicatorThickness(typedArray.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_thickness)));
            setIndicatorCircleRadius(typedArray.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.number_progress_bar_circle_radius)));
        } finally {
            typedArray.recycle();
        }
        // Text size, colour and stroke width are copied into the paints only here. onDraw
        // re-applies only the text size (after drawing the "%") and the two indicator colours.
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setDither(true);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeJoin(Paint.Join.MITER);
        indicatorPaint.setStrokeCap(Paint.Cap.BUTT);
        indicatorPaint.setStrokeWidth((float) indicatorThickness);
        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setFakeBoldText(true);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize((float) numberTextSize);
        numberPaint.setColor(numberTextColor);
        String content = progress + "";
        if (numberPaint != null) {
            numberPaint.getTextBounds(content, 0, content.length(), this.numberTextBounds);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the integer progress is stored, next to the parent state under "super_state".
        // Colours and sizes are read again from XML when the view is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt("progress", this.progress);
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        // A Bundle written by onSaveInstanceState is unpacked; any other Parcelable goes to the
        // parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.setProgress(bundle.getInt("progress"));
            this.displayedProgress = (float) this.progress;
            superState = bundle.getBundle("super_state");
        }

        super.onRestoreInstanceState(superState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = indicatorThickness;
        int numberTopY;
        int indicatorEndY = this.getWidth() - indicatorThickness;
        // The marker x runs from indicatorThickness to width minus indicatorThickness, in
        // proportion to displayedProgress. For example, width 200 and thickness 10 give an end of
        // 190, so progress 50 lands at 10 + 180 × 0.5 = 100.
        int markLeftX = radius + (int) ((float) (indicatorEndY - radius) * displayedProgress / 100.0F);
        // The number is drawn only when it is visible and progress is non-zero. Otherwise the bar
        // sits at half the height with no text offset.
        if (numberTextVisible && progress != 0) {
            Paint.FontMetricsInt markTopY = this.numberPaint.getFontMetricsInt();
            // The baseline comes from the text bounds and font metrics so that the number sits at
            // the top of the view.
            numberTopY = (this.numberTextBounds.height() - markTopY.bottom + markTopY.top) / 2 - markTopY.top;
            String centerX = this.progress + "";
            float f = (float) numberTopY;
            canvas.drawText(centerX, (float) markLeftX, f, this.numberPaint);
            // Shrinks the paint for "%" and restores it after drawing, so the next draw starts at
            // full size. Size 30 gives 20.
            this.numberPaint.setTextSize((int) (this.numberTextSize / 1.5));
            this.numberPaint.getTextBounds("%", 0, 1, percentBounds);
            // The number is centred on the marker, so its right edge lies half its width past the
            // marker. Adding half the "%" width places the centred "%" right against it.
            float p = (percentBounds.width() + numberTextBounds.width()) / 2F;
            canvas.drawText("%", (float) ((int) p + markLeftX), f, this.numberPaint);
            this.numberPaint.setTextSize((float) this.numberTextSize);
            int markBottomY = this.numberTextBounds.height();
            // With text shown, the bar's y becomes (height − textHeight)/2 + textHeight, which is
            // (height + textHeight)/2. For example, height 60 and text height 20 give y = 40.
            numberTopY = (getHeight() - this.numberTextBounds.height()) / 2;
            radius = markBottomY;
        } else {
            numberTopY = getHeight() / 2;
            radius = 0;
        }

        indicatorPaint.setColor(indicatorNotReachedColor);
        // The unreached track is drawn at full length first, and the reached colour is then drawn
        // over it up to the marker.
        canvas.drawLine((float) indicatorThickness, (float) numberTopY + (float) radius, (float) indicatorEndY, (float) numberTopY + (float) radius, this.indicatorPaint);
        indicatorPaint.setColor(indicatorReachedColor);
        canvas.drawLine((float) indicatorThickness, (float) numberTopY + (float) radius, (float) markLeftX, (float) numberTopY + (float) radius, this.indicatorPaint);
        this.markerPath.reset();
        // The diamond is indicatorCircleRadius wide and tall and centred on the marker x and the
        // bar y; a radius of 20 spans 10 on each side.
        int markRightX = markLeftX + this.indicatorCircleRadius / 2;
        markLeftX = markLeftX - this.indicatorCircleRadius / 2;
        int markBottomY = numberTopY + radius + this.indicatorCircleRadius / 2;
        int markTopY = numberTopY + radius - this.indicatorCircleRadius / 2;
        int centerX = (markLeftX + markRightX) / 2;
        int centerY = (markTopY + markBottomY) / 2;
        this.markerPath.moveTo((float) markLeftX, (float) centerY);
        this.markerPath.lineTo((float) centerX, (float) markTopY);
        this.markerPath.lineTo((float) markRightX, (float) centerY);
        this.markerPath.lineTo((float) centerX, (float) markBottomY);
        this.markerPath.close();
        canvas.drawPath(this.markerPath, this.indicatorPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an AT_MOST height is capped, at twice the thickness plus the text height plus twice
        // the marker radius. The width always takes the full spec size.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(this.indicatorThickness * 2 + this.numberTextBounds.height() + this.indicatorCircleRadius * 2, height);
        }

        setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        this.updateProgress(progress, true);
    }

    public void updateProgress(int progress, boolean animate) {
        String content = progress + "";
        // The text bounds are re-measured on every call, including each animation frame, because
        // the "%" position depends on how many digits are printed.
        if (numberPaint != null) {
            numberPaint.getTextBounds(content, 0, content.length(), this.numberTextBounds);
        }
        if (animate) {
            // A running animation is cancelled so that two animators never write displayedProgress
            // at once. The new one starts from wherever the bar is currently drawn.
            if (this.animator != null && this.animator.isStarted()) {
                this.animator.cancel();
            }
            float start = (float) progress;
            this.animator = ValueAnimator.ofFloat(new float[]{this.displayedProgress, start});
            this.animator.setInterpolator(new LinearInterpolator());
            // The duration is 15 ms per percentage point of distance, so 20 to 80 takes 900 ms;
            // equal values give zero duration.
            this.animator.setDuration((long) ((int) (15.0F * Math.abs(this.displayedProgress - start))));
            this.animator.addUpdateListener(animation -> {
                displayedProgress = (float) animation.getAnimatedValue();
                // Each frame sets progress to the truncated animated value and redraws, so the
                // printed number steps through the whole values on the way.
                updateProgress((int) displayedProgress, false);
            });
            this.animator.start();
        } else {
            this.progress = progress;
            // postInvalidate works from any thread, so progress can also be set off the UI thread.
            this.postInvalidate();
        }
    }

    public void setNumberTextColor(@ColorInt int textColor) {
        this.numberTextColor = textColor;
        this.postInvalidate();
    }

    public void setNumberTextSize(@Dimension int textSize) {
        this.numberTextSize = textSize;
        this.postInvalidate();
    }

    public void setNumberTextVisibility(boolean visibility) {
        this.numberTextVisible = visibility;
        this.postInvalidate();
    }

    public void setIndicatorNotReachedColor(@ColorInt int notReachedColor) {
        this.indicatorNotReachedColor = notReachedColor;
        this.postInvalidate();
    }

    public void setIndicatorReachedColor(@ColorInt int reachedColor) {
        this.indicatorReachedColor = reachedColor;
        this.postInvalidate();
    }

    public void setIndicatorThickness(@Dimension int thickness) {
        this.indicatorThickness = thickness;
        this.postInvalidate();
    }

    public void setIndicatorCircleRadius(@Dimension int circleRadius) {
        this.indicatorCircleRadius = circleRadius;
        this.postInvalidate();
    }
}
