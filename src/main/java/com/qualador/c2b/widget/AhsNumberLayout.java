/*
 * A stepper built in code from a minus button, a numeric EditText and a plus button in one row.
 * Every change goes through change or setCurrentValue, which clamp the value to 0..max and call
 * refresh. refresh writes the text back and updates the button states. The updating flag stops
 * that write from being read again as typing. Button taps and typing notify the listener, while
 * the setters change the value silently.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with a minus button, the number (which can also be typed) and a plus button, kept between 0 and a maximum.
 */
public class AhsNumberLayout extends LinearLayout {

    public interface OnValueChangeListener {
        /**
         * @param current       the count now
         * @param isClickButton true when the user tried to go past the maximum (with the plus button or by typing)
         */
        void onValueChange(int current, boolean isClickButton);
    }

    private final TextView minus;
    private final TextView plus;
    private final EditText input;
    /**
     * Always within 0..max after any change.
     */
    private int currentValue;
    private int max = Integer.MAX_VALUE;
    /**
     * Set only inside refresh, so the TextWatcher can skip the text changes the code makes itself.
     */
    private boolean updating;
    private OnValueChangeListener listener;

    public AhsNumberLayout(Context context) {
        this(context, null);
    }

    public AhsNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = button("−");
        plus = button("+");
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setBackground(null);
        input.setMinWidth(dp(40));
        input.setText("0");
        addView(minus);
        addView(input, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus);
        // Clamped to 0, though refresh disables this button at 0, so the tap cannot arrive there.
        minus.setOnClickListener(v -> change(currentValue - 1, false));
        plus.setOnClickListener(v -> {
            // The plus button stays enabled at the maximum, only dimmed, so this branch can still
            // report the over-limit attempt with the value unchanged.
            if (currentValue >= max) {
                notifyChange(true);
            } else {
                change(currentValue + 1, false);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                int typed;
                try {
                    // An empty field counts as 0. The input type admits digits only, so a parse
                    // failure means a number too large for int, and that falls back to max.
                    typed = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    typed = max;
                }
                // With max 5, typing "8" stores 5, rewrites the field to "5" and notifies with
                // true; typing "3" stores 3 and notifies with false.
                change(typed, typed > max);
            }
        });
        refresh();
    }

    private TextView button(String label) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        GradientDrawable background = new GradientDrawable();
        background.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        background.setCornerRadius(dp(4));
        button.setBackground(background);
        button.setLayoutParams(new LayoutParams(dp(32), dp(32)));
        return button;
    }

    private void change(int value, boolean overLimit) {
        currentValue = Math.max(0, Math.min(value, max));
        refresh();
        // Notifies even when clamping left the value unchanged.
        notifyChange(overLimit);
    }

    private void notifyChange(boolean overLimit) {
        if (listener != null) {
            listener.onValueChange(currentValue, overLimit);
        }
    }

    private void refresh() {
        updating = true;
        String text = String.valueOf(currentValue);
        // Skipping identical text keeps the cursor where the user is typing; differing text such
        // as "05", which parses to 5, is rewritten to "5".
        if (!text.equals(input.getText().toString())) {
            input.setText(text);
            // Puts the cursor after the last digit, since setText would otherwise move it to the
            // start.
            input.setSelection(text.length());
        }
        updating = false;
        minus.setEnabled(currentValue > 0);
        minus.setAlpha(currentValue > 0 ? 1f : 0.4f);
        // Only the alpha changes for plus, never its enabled state, so over-limit taps still reach
        // its click listener.
        plus.setAlpha(currentValue < max ? 1f : 0.4f);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        currentValue = Math.max(0, Math.min(value, max));
        // Does not notify the listener, unlike button taps and typing.
        refresh();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A negative maximum becomes 0, and a current value above the new maximum is lowered
        // without notifying the listener.
        this.max = Math.max(0, max);
        if (currentValue > this.max) {
            currentValue = this.max;
        }
        refresh();
    }

    public boolean isInputFocused() {
        return input.hasFocus();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private int dp(float value) {
        // The cast truncates: 1 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
