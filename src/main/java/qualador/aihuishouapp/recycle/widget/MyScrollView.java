/*
 * ScrollView that intercepts only touch streams moving mostly vertically, and during drags reports
 * to a ScrollListener the scroll offset, whether the bottom is reached or not, and when the top is
 * reached.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public interface ScrollListener {

        void onScrolled(int position);

        void onBottomReached();

        void onTopReached();

        void onNotAtBottom();
    }

    private ScrollListener scrollListener;
    private GestureDetector mGestureDetector;

    public void setScrollListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public MyScrollView(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when ScrollView itself would and the gesture detector sees a mostly
        // vertical scroll, so horizontal drags stay with child views.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Positions are read before super.onTouchEvent applies this move, so each report reflects
        // the offset from the previous event; a first child must exist here.
        if(event.getAction()==MotionEvent.ACTION_MOVE){
            if (scrollListener != null) {
                int contentContainerViewHeight = getChildAt(0).getHeight();
                int fixedContainerViewHeight = getHeight();
                int contentScrollY = getScrollY();
                scrollListener.onScrolled(contentScrollY);
                // Content no taller than the view always counts as bottom; e.g. content 2000, view
                // 800 and scrollY 1200 give 2000, not below 2000, so onBottomReached fires.
                if (contentScrollY + fixedContainerViewHeight < contentContainerViewHeight && contentContainerViewHeight > fixedContainerViewHeight) {
                    scrollListener.onNotAtBottom();
                } else {
                    scrollListener.onBottomReached();
                }
                if (contentScrollY == 0) {
                    scrollListener.onTopReached();
                }
            }
        }
        boolean result = super.onTouchEvent(event);
        // Clears any disallow-intercept request so ancestors may intercept the following events.
        requestDisallowInterceptTouchEvent(false);
        return result;
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // A scroll counts only when vertical movement exceeds horizontal, e.g. distanceY 10
            // against distanceX 4.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }


}
