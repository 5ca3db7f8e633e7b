/*
 * Extends ViewPager only to guard touch interception: an IllegalArgumentException thrown by the
 * base pager while it decides whether to intercept is caught, and the event is left to the child.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen pictures; a pinch inside a zoomable picture can hand it pointer events it can't
 * follow, which it ignores instead of failing.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take the gesture, so the child picture
            // keeps receiving it.
            return false;
        }
    }
}
