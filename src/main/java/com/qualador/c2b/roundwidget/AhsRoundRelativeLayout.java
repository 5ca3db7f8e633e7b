/*
 * Rounds the corners of a RelativeLayout by giving it an outline provider and turning on outline
 * clipping, so the background and all child drawing are cut to the same rounded rectangle. The
 * radius is fixed at 8 dp, converted to pixels once in the constructor.
 */
package com.qualador.c2b.roundwidget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A layout whose corners are rounded; its background and children are cut to the rounded shape.
 */
public class AhsRoundRelativeLayout extends RelativeLayout {
    private static final float CORNER_RADIUS_DP = 8f;

    public AhsRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public AhsRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once at the display density, for example 8 dp becomes 24 px at density 3.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The provider reads the view's size each time the outline is queried, so corners
                // stay correct after resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow; with it, children are clipped too.
        setClipToOutline(true);
    }
}
