/*
 * Keeps a list of tagged descendants and, on every scroll, picks the last one whose top in the
 * scrolled content has passed the visible top. After the normal drawing pass, that view is drawn a
 * second time over the children, pinned at the visible top. The list is rebuilt only by
 * refreshStickyViews, so callers must run it after the content changes. The choice made at once
 * inside that method reads the views' current tops.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling body of the price-property page. Descendants tagged "sticky" stay drawn at the
 * top once scrolled past, until the next sticky view pushes them out.
 */
public class StickyScrollView extends NestedScrollView {

    /**
     * Matched with equals against the view's tag object, so only a String tag of exactly this
     * value counts.
     */
    private static final String STICKY_TAG = "sticky";

    /**
     * Filled depth-first, so the views are in document order; updateStickingView relies on that
     * order.
     */
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * Null while no tagged view has scrolled past the top.
     */
    private View currentlyStickingView;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Collects the sticky views again; call it after children are added or removed.
     */
    public void refreshStickyViews() {
        stickyViews.clear();
        // Only the first child is searched, the single content child that a NestedScrollView
        // holds.
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickingView();
    }

    private void findStickyViews(View view) {
        // The descendants of a tagged view are not searched, so a tagged view inside another
        // tagged view is never found.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Adds up getTop through each ancestor up to this view: a view at 40 inside a group at 300
     * gives 340.
     */
    private int topInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            top += parent.getTop();
            // The walk also stops when an ancestor is not a View, which means the view was not
            // inside this scroll view.
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    private void updateStickingView() {
        View sticking = null;
        for (View view : stickyViews) {
            // Later matches overwrite earlier ones: with tops 340 and 900, scrollY 500 picks the
            // first and scrollY 950 the second. Detached views are skipped.
            if (view.getParent() != null && topInContent(view) <= getScrollY()) {
                sticking = view;
            }
        }
        // The view is redrawn only when the choice changes, not on every scroll step.
        if (sticking != currentlyStickingView) {
            currentlyStickingView = sticking;
            invalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickingView();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the pinned copy over the scrolled content.
        super.dispatchDraw(canvas);
        if (currentlyStickingView == null) {
            return;
        }
        canvas.save();
        // The canvas here is in content coordinates, so shifting down by scrollY lands the copy at
        // the visible top; the left padding lines it up with the content.
        canvas.translate(getPaddingLeft(), getScrollY());
        currentlyStickingView.draw(canvas);
        // Restoring the canvas keeps the translation out of any later drawing.
        canvas.restore();
    }
}
