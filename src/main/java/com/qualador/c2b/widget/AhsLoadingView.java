/*
 * A FrameLayout holding one indeterminate ProgressBar, sized to its content and centred by layout
 * gravity, however large the view is.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A turning wheel in the middle of its area, shown while the screen waits for an answer.
 */
public class AhsLoadingView extends FrameLayout {

    public AhsLoadingView(Context context) {
        this(context, null);
    }

    public AhsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar wheel = new ProgressBar(context);
        wheel.setIndeterminate(true);
        // The three-argument LayoutParams sets the gravity inside the frame, which keeps the wheel
        // centred when the view is larger than it.
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
