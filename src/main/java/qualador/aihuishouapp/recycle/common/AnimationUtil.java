/*
 * Builds height animators for views; the caller starts the returned animator and can add listeners
 * first.
 */
package qualador.aihuishouapp.recycle.common;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animations of the order forms.
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    /** Grows or shrinks the view's height from {@code start} to {@code end} pixels, like a drop-down; not started yet. */
    public static ValueAnimator createDropAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Each frame writes the current int into the layout height and reassigns the params so
            // the view lays out again; e.g. 0 to 300 expands the view and 300 to 0 collapses it.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }
}
