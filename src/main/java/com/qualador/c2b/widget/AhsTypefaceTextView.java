/*
 * A TextView that always starts with the platform's default bold typeface.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in the bold figure font of prices.
 */
public class AhsTypefaceTextView extends AppCompatTextView {

    public AhsTypefaceTextView(Context context) {
        this(context, null);
    }

    public AhsTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the superclass has read XML attributes, so it overrides any typeface or text
        // style given in the layout.
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
