// Replacement for the PullToRefresh fork's PullToRefreshBase: a vertical layout around a scrollable view; pulling it down past the header's height and releasing calls the refresh listener, with the fork's head-pull listener and state setter.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH
    }

    public enum State {
        RESET,
        PULL_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING,
        MANUAL_REFRESHING,
        OVERSCROLLING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Fork-only: the pull distance while the header is pulled (negative when pulled down, 0 when back). */
    public interface OnHeadPullListener {
        void onHeadPull(int pullHeight);
    }

    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final TextView headerView;
    private final int headerHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private OnHeadPullListener onHeadPullListener;
    private float downY;
    private boolean dragging;
    private boolean ready;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

        // The header is a plain TextView with fixed captions in this stub. The library shows a
        // loading layout with an arrow or progress image beside its label.
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        headerParams.topMargin = -headerHeight;
        super.addView(headerView, -1, headerParams);

        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ready = true;
        updateHeader();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!ready) {
            super.addView(child, index, params);
        } else if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable view can't take children");
        }
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public State getState() {
        return state;
    }

    /** Fork-only: sets the state directly (RESET also puts the header back). */
    public void setStateState(State state) {
        if (state == State.RESET) {
            reset();
        } else {
            this.state = state;
            updateHeader();
        }
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setOnHeadPullEventListener(OnHeadPullListener listener) {
        this.onHeadPullListener = listener;
    }

    public void onRefreshComplete() {
        if (isRefreshing()) {
            reset();
        }
    }

    /** Whether the refreshable view is scrolled to its top, so a pull may start. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!pullEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getY() - downY > touchSlop && isReadyForPullStart()) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return isReadyForPullStart();
            case MotionEvent.ACTION_MOVE:
                int pull = Math.max(0, Math.round((event.getY() - downY) / FRICTION));
                scrollTo(0, -pull);
                state = pull >= headerHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                updateHeader();
                if (onHeadPullListener != null) {
                    onHeadPullListener.onHeadPull(-pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == State.RELEASE_TO_REFRESH) {
                    startRefreshing();
                } else {
                    reset();
                }
                return true;
            default:
                return false;
        }
    }

    private boolean pullEnabled() {
        // PULL_FROM_END never starts a pull in this stub, because there is no footer. The library
        // also refreshes from the bottom when the mode allows it.
        return (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) && !isRefreshing();
    }

    private void startRefreshing() {
        state = State.REFRESHING;
        // This jumps straight to the header height in this stub. The library smooth-scrolls the
        // header into place.
        scrollTo(0, -headerHeight);
        updateHeader();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void reset() {
        state = State.RESET;
        // This snaps back at once in this stub. The library smooth-scrolls the header away when a
        // refresh completes or a pull is released short.
        scrollTo(0, 0);
        updateHeader();
        if (onHeadPullListener != null) {
            onHeadPullListener.onHeadPull(0);
        }
    }

    private void updateHeader() {
        switch (state) {
            case RELEASE_TO_REFRESH:
                headerView.setText("释放立即刷新");
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                headerView.setText("正在刷新…");
                break;
            default:
                headerView.setText("下拉刷新");
                break;
        }
    }
}
