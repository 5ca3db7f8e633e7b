// Replacement for the PullToRefresh fork's PullToRefreshScrollView: pull-to-refresh around a ScrollView, with the fork's scroll listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    /** Fork-only: the inner ScrollView's vertical scroll, and reaching its bottom. */
    public interface OnViewScrollListener {
        void onScroll(int scrollY);

        default void onScrollToBottom(boolean atBottom) {
        }
    }

    private OnViewScrollListener onViewScrollListener;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnViewScrollListener listener) {
        this.onViewScrollListener = listener;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // The inner ScrollView gets neither the AttributeSet nor an id in this stub. The library
        // builds it from the same attributes and gives it its own scrollview id.
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
                super.onScrollChanged(left, top, oldLeft, oldTop);
                if (onViewScrollListener != null) {
                    onViewScrollListener.onScroll(top);
                    if (!canScrollVertically(1)) {
                        onViewScrollListener.onScrollToBottom(true);
                    }
                }
            }
        };
        return scrollView;
    }
}
