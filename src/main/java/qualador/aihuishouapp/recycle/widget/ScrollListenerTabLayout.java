/*
 * Forwards the tab strip's scroll callback to one optional listener with only the new offsets,
 * while the base class still does all the scrolling.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A scrolling tab strip that reports how far it is scrolled.
 */
public class ScrollListenerTabLayout extends TabLayout {

    public interface OnScrollChangeListener {
        void onScrollChanged(int x, int y);
    }

    /**
     * A single nullable listener; another call replaces it and null stops the reports.
     */
    private OnScrollChangeListener listener;

    public ScrollListenerTabLayout(Context context) {
        super(context);
    }

    public ScrollListenerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, and then the listener gets the new left and top offsets;
        // the old offsets are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t);
        }
    }
}
