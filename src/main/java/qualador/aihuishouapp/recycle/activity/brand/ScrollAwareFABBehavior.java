/*
 * Hides an attached view while content scrolls down and brings it back on scrolling up, as a
 * CoordinatorLayout behavior. It accepts vertical nested scrolls. onNestedScroll then checks the
 * consumed vertical distance and calls hide or show, which animate the view for 200 ms. The shared
 * animating flag blocks new animations while one runs. A cancelled hide starts show, and a
 * cancelled show starts hide.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<View> {

  public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
  private ViewPropertyAnimator cachedAnimator = null;
  private boolean animating = false;

  private Context mContext;

  /**
   * This two-argument form lets CoordinatorLayout create the behavior from layout attributes; the
   * context is kept only to read the slide distance.
   */
  public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    mContext = context;
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
      View directTargetChild, View target, int nestedScrollAxes) {
    // Returning true for vertical scrolls makes CoordinatorLayout deliver the following
    // onNestedScroll calls to this behavior.
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
        coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (!animating) {
        // Positive dyConsumed hides and negative shows; checking visibility first keeps repeated
        // scroll events from restarting the same animation.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
          hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
          show(child);
        }
      }
    }
  }

  // Slides the view down out of sight, then hides it
  protected void hide(final View view) {
    animating = true;
    // translationYBy adds to the current offset, while show resets it with translationY(0), so a
    // show always returns the view to its resting position.
    ViewPropertyAnimator animator = view.animate()
        .translationYBy(
            mContext.getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY))
        .setInterpolator(INTERPOLATOR)
        .setDuration(200);

    animator.setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {

      }

      @Override
      public void onAnimationEnd(Animator animator) {

        // GONE is applied only after the slide ends, so the view stays visible while it moves out.
        view.setVisibility(View.GONE);
        animating = false;
      }

      @Override
      public void onAnimationCancel(Animator animator) {

        show(view);
      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });

    animator.start();

  }

  // Makes the view visible and slides it back to its place
  protected void show(final View view) {
    animating = true;
    ViewPropertyAnimator animator = view.animate()
        .translationY(0)
        .setInterpolator(INTERPOLATOR)
        .setDuration(200);

    animator.setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        // Made visible when the animation starts, so the view can be seen as it slides back.
        view.setVisibility(View.VISIBLE);

      }

      @Override
      public void onAnimationEnd(Animator animator) {

        animating = false;

      }

      @Override
      public void onAnimationCancel(Animator animator) {

        hide(view);
      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });

    animator.start();

  }
}
