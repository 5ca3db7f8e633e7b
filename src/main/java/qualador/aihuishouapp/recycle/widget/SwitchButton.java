/*
 * Draws a toggle as a rounded track with a circular thumb and animates both between CLOSE and
 * OPEN. Sizes are derived in onSizeChanged, and onDraw paints from thumbX and trackPaint, which
 * animateSwitch updates over 200 ms on each toggle. A click flips state, starts the animation and
 * reports the new value to OnCheckedChangeListener. setDefaultSwitch instead sets state silently
 * and delays its animation to the next global layout, when sizes exist. The off color comes from
 * the styled track color; the on color is fixed in code.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/*
 * 自定义Switch Button开关按钮
 */

public class SwitchButton extends View implements View.OnClickListener {
    /**
     * Read from styleable index 0 in the constructor.
     */
    private int thumbColor;
    /**
     * Starts as the styled track color from index 1, then holds the current animated track color.
     */
    private int trackColor;

    private int viewWidth, viewHeight;
    private int radius;
    private float thumbRadius;
    /**
     * Gap between the track edge and the thumb, one thirtieth of the width.
     */
    private float padding;
    private float thumbX;
    /**
     * Thumb center X when OPEN; radius is the thumb center X when CLOSE.
     */
    private int thumbMaxX;
    private int trackOffColor;
    private int trackOnColor;

    private RectF trackRect;
    private Paint thumbPaint, trackPaint;

    private State state;

    private OnCheckedChangeListener checkedChangeListener;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Falls back to the def_switch_view style for attributes not set in XML or the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchView, defStyleAttr, R.style.def_switch_view);
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);

            // Only indexes 0 and 1 are read, as thumb and track color; any other index is skipped.
            switch (attr) {
                case 0:
                    thumbColor = typedArray.getColor(attr, Color.BLACK);
                    break;

                case 1:
                    trackColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                    
            }
        }
        typedArray.recycle();
        // Runs after the attributes are read, so trackOffColor and both paints take the styled
        // colors.
        initDefaults();
        // Built here but only registered by setDefaultSwitch; it removes itself after its first
        // call, so each registration animates once.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDefaultState(state);
                getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        };
    }

    

    private void initDefaults() {
        trackOffColor = trackColor;
        trackOnColor = Color.parseColor("#1AAC19");
        thumbPaint = createPaint(thumbColor, 0, Paint.Style.FILL, 0);
        trackPaint = createPaint(trackColor, 0, Paint.Style.FILL, 0);
        state = State.CLOSE;
        setOnClickListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        viewHeight = h;
        viewWidth = w;
        // For w 300 and h 150: padding 10, radius 75, thumbRadius 65, thumbMaxX 225, and the thumb
        // goes back to 75, the CLOSE position, whatever state is.
        padding = w / 30.0f;
        radius = viewHeight / 2;
        thumbRadius = (viewHeight - 2 * padding) / 2.0f;
        thumbMaxX = viewWidth - radius;
        thumbX = radius;

        // The track fills the whole view, and rounding it by radius makes its ends semicircles.
        trackRect = new RectF(0, 0, viewWidth, viewHeight);

        
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure Width

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Measure Height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Any mode other than EXACTLY uses 120dp wide and 60dp high, so wrap_content gives a 2:1
        // switch.
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        } else {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        }

        // Passing EXACTLY specs makes the measured size equal the chosen width and height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The track is drawn first so the thumb paints over it.
        drawTrack(canvas);
        drawThumb(canvas);
    }


    private void drawThumb(Canvas canvas) {
        // The thumb is centered vertically at radius, half the view height.
        canvas.drawCircle(thumbX, radius, thumbRadius, thumbPaint);
    }

    private void drawTrack(Canvas canvas) {
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);
    }

    private Paint createPaint(int color, int textSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


    public enum State {
        OPEN, CLOSE
    }

    public void setDefaultSwitch(boolean isChecked) {
        // Only stores state; the listener is not notified.
        if (isChecked)
            state = State.OPEN;
        else state = State.CLOSE;
        if (globalLayoutListener != null) {
            // The animation waits for the next global layout because thumbMaxX and radius stay
            // zero until onSizeChanged has run.
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    private void setDefaultState(State state) {
        if (state == State.CLOSE) {
            // Even when already closed, the thumb animates from the open end to the closed end.
            animateSwitch(thumbMaxX, radius, trackOnColor, trackOffColor);
        } else {
            animateSwitch(radius, thumbMaxX, trackOffColor, trackOnColor);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // State flips before the animation and the callback, so the listener receives the new
        // value, true for OPEN.
        state = state == State.CLOSE ? State.OPEN : State.CLOSE;
        if (state == State.CLOSE) {
            animateSwitch(thumbMaxX, radius, trackOnColor, trackOffColor);
        } else {
            animateSwitch(radius, thumbMaxX, trackOffColor, trackOnColor);
        }
        if (checkedChangeListener != null) {
            if (state == State.OPEN)
                checkedChangeListener.onCheckedChanged(this, true);
            else
                checkedChangeListener.onCheckedChanged(this, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void animateSwitch(int thumbStartPos, int thumbEndPos, int trackStartColor, int trackEndColor) {
        ValueAnimator thumbAnimator = ValueAnimator.ofFloat(thumbStartPos, thumbEndPos);
        thumbAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated X and schedules a repaint, which is what moves
                // the drawn thumb.
                thumbX = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // ArgbEvaluator blends the colors per channel, so the track fades between them instead of
        // jumping.
        ValueAnimator trackAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), trackStartColor, trackEndColor);
        trackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                trackColor = (int) animation.getAnimatedValue();
                trackPaint.setColor(trackColor);
                postInvalidate();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(thumbAnimator, trackAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clicks are disabled while animating so a second toggle cannot start an
                // overlapping animation.
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setClickable(true);
            }
        });
        animatorSet.start();

    }

    public interface OnCheckedChangeListener {
        public void onCheckedChanged(SwitchButton switchView, boolean isChecked);
    }
}
