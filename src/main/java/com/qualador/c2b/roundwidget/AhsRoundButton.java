/*
 * A pill-shaped AppCompat button whose fill comes from a colour state list. init reads the colour
 * of a plain colour background set in XML, and setBackgroundColor replaces that colour. Every
 * change rebuilds a GradientDrawable with a half-alpha variant for the disabled and pressed
 * states. The drawable is rebuilt on each size change, because the corner radius depends on the
 * measured height.
 */
package com.qualador.c2b.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button with fully rounded ends in the colour of its background; paler while pressed or disabled.
 */
public class AhsRoundButton extends AppCompatButton {
    private static final int DEFAULT_COLOR = Color.parseColor("#FF6632");
    /**
     * The single colour all states derive from; DEFAULT_COLOR applies unless an XML colour
     * background or setBackgroundColor overrides it.
     */
    private int fillColor = DEFAULT_COLOR;

    public AhsRoundButton(Context context) {
        super(context);
        init();
    }

    public AhsRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AhsRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable background = getBackground();
        // Only a ColorDrawable has one readable colour; any other XML background, such as a shape
        // or an image, is dropped and DEFAULT_COLOR is used.
        if (background instanceof ColorDrawable) {
            fillColor = ((ColorDrawable) background).getColor();
        }
        setAllCaps(false);
        // Removes the press elevation animation AppCompat buttons get, so the flat pill shows no
        // shadow change.
        setStateListAnimator(null);
        applyBackground();
    }

    private void applyBackground() {
        GradientDrawable shape = new GradientDrawable();
        // Half the height gives semicircular ends, for example a 96 px tall button gets radius 48.
        // Before layout the height is 0, so max keeps the radius at 0.5 until onSizeChanged
        // reapplies it.
        shape.setCornerRadius(Math.max(getHeight(), 1) / 2f);
        // Integer halving of alpha only: opaque 255 becomes 127 while the RGB stays the same, so
        // the pale shade keeps its hue.
        int pale = Color.argb(Color.alpha(fillColor) / 2, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));
        // A ColorStateList takes the first matching row, so disabled wins over pressed, and the
        // empty set is the default for every other state.
        shape.setColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{pale, pale, fillColor}));
        super.setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden so a colour keeps the rounded shape instead of becoming a square
        // ColorDrawable.
        fillColor = color;
        applyBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after each layout size change, so the corners follow the new height.
        applyBackground();
    }
}
