/*
 * Container that stacks two MyScrollView children and scrolls itself between the first page
 * (scroll 0, scrollState 0) and the second (scroll topViewBottom, scrollState 1). The children's
 * scroll listeners set edge flags, and onInterceptTouchEvent uses those flags to take over a drag
 * at the seam. onTouchEvent follows the finger and, on release, snaps to one page by fling
 * velocity through smoothScrollTo and the Scroller that computeScroll advances. Each snap also
 * reports load start or completion to the BottomScrollListener, and isLoading stops either report
 * from repeating.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class PullUpToLoadMore extends ViewGroup {

    MyScrollView topScrollView;
    MyScrollView bottomScrollView;
    int topViewBottom;

    /**
     * Set in onInterceptTouchEvent once a drag qualifies, and cleared only on ACTION_UP in
     * onTouchEvent. Once it is true, the rest of the gesture goes to onTouchEvent.
     */
    boolean intercepted;

    public int touchSlop;
    VelocityTracker velocityTracker = VelocityTracker.obtain();
    Scroller scroller = new Scroller(getContext());

    /**
     * 0 while the first child is shown and 1 while the second is; it changes only when a release
     * snaps to the other page.
     */
    int scrollState = 0;

    /**
     * Release speed in pixels per second that counts as a fling; slower releases snap back to the
     * current page.
     */
    int minFlingVelocity = 200;
    int lastTouchY;

    public boolean isBottomViewAtTop = false;
    public boolean isTopViewAtBottom = false;

    public boolean isLoading = false;
    public boolean canLoadMore = true;

    public static String TAG = "qualador.aihuishouapp.recycle.widget.PullUpToLoadMore";


    public PullUpToLoadMore(Context context) {
        super(context);
        initChildren();
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildren();
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildren();
    }

    /**
     * Deferred with post because the constructor runs before inflation adds the children. Both
     * children must be MyScrollView, or the casts throw ClassCastException. topViewBottom is read
     * only once, here.
     */
    private void initChildren() {
        post(new Runnable() {
            @Override
            public void run() {
                topScrollView = (MyScrollView) getChildAt(0);
                bottomScrollView = (MyScrollView) getChildAt(1);
                topScrollView.setScrollListener(new MyScrollView.ScrollListener() {
                    @Override
                    public void onScrolled(int y) {

                    }

                    @Override
                    public void onBottomReached() {
                        isTopViewAtBottom = true;
                    }

                    @Override
                    public void onTopReached() {
                    }

                    @Override
                    public void onNotAtBottom() {
                        isTopViewAtBottom = false;
                    }
                });
                bottomScrollView.setScrollListener(new MyScrollView.ScrollListener() {
                    @Override
                    public void onScrolled(int y) {
                        // Only a scroll of exactly 0 counts as at top, so the downward hand-off
                        // from the second page starts only when its content is fully scrolled up.
                        if (y == 0) {
                            isBottomViewAtTop = true;
                        } else {
                            isBottomViewAtTop = false;
                        }
                    }

                    @Override
                    public void onBottomReached() {

                    }

                    @Override
                    public void onTopReached() {
                    }

                    @Override
                    public void onNotAtBottom() {

                    }
                });
                topViewBottom = topScrollView.getBottom();

                touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Clearing the disallow flag on every event keeps a child from blocking this container's
        // interception for the rest of a gesture.
        requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Upward drag while the first child is at its bottom and the first page is shown.
                // With touchSlop 8, a finger moving from y 300 to 290 gives an offset of 10 and
                // starts interception.
                if (isTopViewAtBottom) {
                    int offSetY = lastTouchY - eventY;
                    if (offSetY > 0 && scrollState == 0) {
                        if (offSetY >= touchSlop) {
                            intercepted = true;
                            lastTouchY = eventY;
                        }
                    }
                }

                // Mirror case: a downward drag of at least touchSlop while the second child is at
                // its top and the second page is shown. Here lastTouchY keeps its ACTION_DOWN
                // value.
                if (isBottomViewAtTop) {
                    int offSetY = lastTouchY - eventY;
                    if (offSetY < 0 && scrollState == 1) {
                        if (Math.abs(offSetY) >= touchSlop) {
                            intercepted = true;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                lastTouchY = eventY;
                break;
            default:
                break;
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventY = (int) event.getY();
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                intercepted = false;
                velocityTracker.computeCurrentVelocity(1000);
                float yV = velocityTracker.getYVelocity();

                if (scrollState == 0) {
                    // A negative velocity means an upward fling. From the first page, only a fast
                    // upward fling moves on, and only when canLoadMore is true; anything else
                    // snaps back to 0.
                    if (yV < 0 && yV < -minFlingVelocity) {
                        if (!canLoadMore) {
                            smoothScrollTo(0);
                        } else {
                            smoothScrollTo(topViewBottom);
                            scrollState = 1;
                        }
                    } else {
                        smoothScrollTo(0);
                    }
                } else {
                    // From the second page, a fast downward fling returns to the first page;
                    // anything else stays at topViewBottom.
                    if (yV > 0 && yV > minFlingVelocity) {
                        smoothScrollTo(0);
                        scrollState = 0;
                    } else {
                        smoothScrollTo(topViewBottom);
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int eventOffsetY = lastTouchY - eventY;
                // Let s be the new offset. If s would go above 0, the step becomes s plus the
                // absolute value of s, which is zero, so the drag halts where it is: scroll 5 with
                // a step of -10 gives s -5 and a step of 0.
                if ((getScrollY() + eventOffsetY) < 0) {
                    eventOffsetY = (getScrollY() + eventOffsetY) + (Math.abs(getScrollY() + eventOffsetY));
                }
                // Clamps the bottom edge to the second child's bottom. With height 1000, child
                // bottom 3000, scroll 1950 and step 100, s is 2050, the step becomes 100 - (2050 -
                // 2000) = 50, and the scroll ends at 2000.
                if ((getScrollY() + eventOffsetY) + getHeight() > bottomScrollView.getBottom()) {
                    eventOffsetY = (eventOffsetY - ((getScrollY() + eventOffsetY) - (bottomScrollView.getBottom() - getHeight())));
                }
                scrollBy(0, eventOffsetY);
                break;
            default:
                break;
        }
        lastTouchY = eventY;
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int offsetY = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // Children are stacked top to bottom at full width: heights 1200 and 800 place them at
            // 0 to 1200 and 1200 to 2000.
            childView.layout(0, offsetY, r - l, offsetY + childView.getMeasuredHeight());
            offsetY += childView.getMeasuredHeight();
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Starts an animation from the current scroll to targetY; invalidate leads to computeScroll,
     * which applies each step.
     */
    private void smoothScrollTo(final int targetY) {
        final int offsetY = targetY - getScrollY();
        scroller.startScroll(getScrollX(), getScrollY(), 0, offsetY);
        invalidate();

        if (bottomScrollListener == null) return;

        // The load callbacks run on a later message-loop pass, not when the animation ends. Any
        // target above 0 counts as the second page. isLoading flips each time, so onLoadStart and
        // onLoadComplete alternate rather than repeat.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (targetY > 0) {
                    if (!isLoading) {
                        isLoading = !isLoading;
                        bottomScrollListener.onLoadStart();
                    }
                } else {
                    if (isLoading) {
                        isLoading = !isLoading;
                        bottomScrollListener.onLoadComplete();
                    }
                }
            }
        },0);

    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    private BottomScrollListener bottomScrollListener;

    public void setScrollListener(BottomScrollListener bottomScrollListener) {
        this.bottomScrollListener = bottomScrollListener;
    }

    public interface BottomScrollListener {
        void onLoadComplete(); //载入完成

        void onLoadStart(); //开始载入
    }

}
