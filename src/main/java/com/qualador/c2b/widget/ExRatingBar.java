/*
 * A RatingBar that reports only user-made changes through its own listener type, ignoring calls to
 * setRating made by code.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A bar of stars the user rates with; reports the rating when the user changes it.
 */
public class ExRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(ExRatingBar ratingBar, float rating);
    }

    public ExRatingBar(Context context) {
        super(context);
    }

    public ExRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Wraps the platform listener; passing null removes it, and changes where fromUser is
        // false are dropped.
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            if (fromUser) {
                // Passes this view rather than the platform's bar argument, which refers to the
                // same object.
                listener.onRatingChange(this, rating);
            }
        });
    }
}
