/*
 * Adds nothing to BottomSheetBehavior. The (Context, AttributeSet) constructor is the one
 * CoordinatorLayout needs to create a behaviour named in a layout, and the no-argument one serves
 * creation in code.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The behaviour of the shop list sheet over the map: a bottom sheet that can be dragged up and down.
 */
public class ScaleDownShowBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ScaleDownShowBehavior() {
        super();
    }

    public ScaleDownShowBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
