/*
 * Implements all four AnimatorListener callbacks as no-ops. Because it is abstract, it is used
 * only through subclasses, which may be anonymous and override a single callback such as
 * onAnimationEnd.
 */
package qualador.aihuishouapp.recycle.common;

import android.animation.Animator;

/**
 * An animation listener that reacts to nothing; a subclass overrides only the moments it cares about.
 */
public abstract class AhsAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
