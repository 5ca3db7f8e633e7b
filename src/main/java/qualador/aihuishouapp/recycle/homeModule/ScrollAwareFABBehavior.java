package qualador.aihuishouapp.recycle.homeModule;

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

/**
 * 描述：一个实现了 @{@link androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior} 的类，回滚时隐藏和显示视图有动画效果。
 * 也就是FloatingActionButton根据滚动渐变消失和显示的功能。
 */

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<View> {

    public static  final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private ViewPropertyAnimator animator = null;

    private boolean isAnimating = false;

    private Context context;

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts only vertical nested scrolls, unless the base behavior also accepts the scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child,
                               final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Below API 19 the view stays as it is and never animates.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // User scrolled down and the FAB is currently visible -> hide the FAB
        if (isAnimating) {
            return;
        }
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    /**
     * 对FloatingActionButton添加隐藏动画
     *
     * @param child 需要进行动画处理的View
     */
    protected void hide(final View child) {
        // Set before the animation starts so that scroll events arriving during it are dropped.
        isAnimating = true;
        ViewPropertyAnimator animator = child
                .animate()
                .translationYBy(context.getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY))
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Set the view to Gone because it is animating down away from the user
                child.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // If we cancel the animation, then re-show the view by default.
                show(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * 对FloatingActionButton添加一个显示动画
     *
     * @param child 需要进行动画处理的View
     */
    protected void show(final View child) {
        isAnimating = true;
        // Absolute target of 0, which undoes any hide offset no matter how many hides came before.
        ViewPropertyAnimator animator = child.animate().translationY(0).setInterpolator(INTERPOLATOR).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Set the view to visible before the animation kicks off because the view is still technically hidden
                // but we want it to animate up as if it was visible the whole time.
                child.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Visibility was already set at start, so only the busy flag is cleared here.
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // If we cancel the animation, then re-hide the view to get it off the screen.
                hide(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


}
