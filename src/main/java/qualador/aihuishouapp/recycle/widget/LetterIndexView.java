/*
 * Draws a vertical list of strings, one per row, and turns touches on the column into a letter.
 * setLetters replaces the list and re-measures, and setCurrentLetter picks the highlighted entry.
 * onTouchEvent maps the finger's y to a row, highlights that row while the finger is down and
 * passes every touch to the single listener. Row height comes from the text size alone, so
 * measuring, drawing and hit-testing all use the same grid.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters; touching or sliding over it reports the letter under the finger, and the letter of
 * the part of the list on screen is highlighted.
 */
public class LetterIndexView extends View {

    public interface onTouchSelectListener {
        void onTouchingLetterChanged(boolean isTouch, String letter);
    }

    /**
     * The colours for plain and highlighted letters, parsed once for all instances.
     */
    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_CURRENT = Color.parseColor("#FF6632");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The view keeps its own copy, so later changes to the caller's list don't reach it until
     * setLetters is called again.
     */
    private final List<String> letters = new ArrayList<>();
    /**
     * Compared with equals, so null highlights nothing.
     */
    private String currentLetter;
    /**
     * Only one listener is held; setting another replaces it, and null turns reporting off.
     */
    private onTouchSelectListener listener;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp converted with the display metrics, so the rows grow with the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        // Clearing first means a null argument empties the index.
        this.letters.clear();
        if (letters != null) {
            this.letters.addAll(letters);
        }
        // requestLayout is needed as well as invalidate, because the measured height depends on
        // the number of letters.
        requestLayout();
        invalidate();
    }

    public void setCurrentLetter(String letter) {
        this.currentLetter = letter;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(onTouchSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The row pitch is 1.6 times the text size; a 33px text size gives 52.8px rows.
     */
    private float rowHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is two text sizes plus padding, resolved against the parent's spec so that an
        // exact or smaller limit wins.
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        // For example, 26 letters in 52.8px rows give (int) 1372.8 = 1372px plus the vertical
        // padding.
        int height = (int) (rowHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            paint.setColor(letter.equals(currentLetter) ? COLOR_CURRENT : COLOR_TEXT);
            // Each letter is centred horizontally and sits on a baseline three quarters down its
            // row: with 52.8px rows and no top padding, row 2 is drawn at 105.6 + 39.6 = 145.2px.
            canvas.drawText(letter, getWidth() / 2f, getPaddingTop() + row * i + row * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is not consumed, so the gesture is left to other views.
        if (letters.isEmpty()) {
            return false;
        }
        // This finds the row under the finger: y 150 with top padding 10 and 52.8px rows gives
        // (int)(140 / 52.8) = 2, the third letter.
        int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
        // Clamping makes a finger dragged above or below the column pick the first or last letter
        // instead of going out of range.
        index = Math.max(0, Math.min(index, letters.size() - 1));
        // Up and cancel end the touch; down and move both count as touching.
        boolean touching = event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL;
        String letter = letters.get(index);
        // The highlight moves only while the finger is down; after release the last letter stays
        // highlighted.
        if (touching && !letter.equals(currentLetter)) {
            setCurrentLetter(letter);
        }
        // The listener hears every event, including repeated moves inside the same row and the
        // final release, so it gets the same letter many times.
        if (listener != null) {
            listener.onTouchingLetterChanged(touching, letter);
        }
        // Consuming the event keeps the following move and up events coming to this view.
        return true;
    }
}
