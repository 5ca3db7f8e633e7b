/*
 * Adds a clear mark as the right compound drawable of an edit text. The mark shows only while
 * clearing is enabled and the field is focused and non-empty. A text watcher and a focus listener
 * recompute this on every change. onTouchEvent empties the text when a touch is released over the
 * mark, and the watcher then hides the mark.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear mark at its end while it has focus and text; a tap on the mark empties it.
 */
public class ClearableEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private boolean clearEnabled = true;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here: a 42 px
            // text size gives a 50 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This replaces any focus listener set earlier. A focus listener set later from outside
        // would stop the mark from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearMark());
    }

    /** Whether the clear mark is offered at all. */
    public void setClearEnabled(boolean enabled) {
        clearEnabled = enabled;
        updateClearMark();
    }

    private void updateClearMark() {
        boolean show = clearEnabled && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Any release within the mark's width, inside the right padding, counts as a tap on the
        // mark. The event is consumed so the cursor does not move.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
