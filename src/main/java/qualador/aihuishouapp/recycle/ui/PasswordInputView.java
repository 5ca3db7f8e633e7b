/*
 * An edit text limited to six digits whose real text is hidden (transparent colour, no cursor, no
 * background) and drawn instead as six bordered cells, with a dot in each cell already typed.
 * Every text change redraws the cells, and a text of exactly six characters tells the listener.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit payment password field drawn as six boxes with a dot for each digit typed; when all six are in,
 * the listener is told.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    public interface OnTextAllInputListener {
        void onTextAllInput();
    }

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextAllInputListener listener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text at most six long, so the all-input check below can be
        // reached but never passed.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.parseColor("#CCCCCC"));
        // A stroke one dp wide: density is the pixels-per-dp factor.
        border.setStrokeWidth(getResources().getDisplayMetrics().density);
        dot.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on every change that leaves six characters, so replacing a digit while the
                // field is full fires again; dropping to five does not.
                if (s.length() == LENGTH && listener != null) {
                    listener.onTextAllInput();
                }
            }
        });
    }

    public void setOnTextAllInputListener(OnTextAllInputListener listener) {
        this.listener = listener;
    }

    /**
     * super.onDraw is never called, so the typed digits and any hint are never painted; only the
     * cells and dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The inner width is split into six equal cells: a view 300 px wide with 12 px padding on
        // each side gives (300 - 24) / 6 = 46 px per cell.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) LENGTH;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float left = getPaddingLeft() + cell * i;
            box.set(left, top, left + cell, bottom);
            canvas.drawRect(box, border);
            if (i < typed) {
                // The dot radius is an eighth of the smaller of cell width and inner height, so a
                // 46 x 40 cell gets a 5 px dot.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, bottom - top) / 8f, dot);
            }
        }
    }
}
