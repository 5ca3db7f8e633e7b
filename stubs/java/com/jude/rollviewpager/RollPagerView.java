// Replacement for RollViewPager's RollPagerView: an androidx ViewPager that turns its pages on a timer, with page dots and a page click listener.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    /**
     * The page turn interval is fixed at 3000 ms here with no setter, while RollViewPager's
     * RollPagerView lets it be changed with setPlayDelay.
     */
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View hintView;
    private final int[] hintPadding = new int[4];
    private OnItemClickListener onItemClickListener;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (playing && adapter != null && getRealCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView instanceof HintView && getRealCount() > 0) {
                    ((HintView) hintView).setCurrent(position % getRealCount());
                }
            }
        });
        final GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && getRealCount() > 0) {
                    onItemClickListener.onItemClick(viewPager.getCurrentItem() % getRealCount());
                }
                return false;
            }
        });
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        onDataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Puts the page dots at the bottom; null removes them. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = (View) hint;
        if (hintView != null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            hintView.setPadding(hintPadding[0], hintPadding[1], hintPadding[2], hintPadding[3]);
            addView(hintView, params);
            hint.initView(getRealCount(), Gravity.CENTER_HORIZONTAL);
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintPadding[0] = left;
        hintPadding[1] = top;
        hintPadding[2] = right;
        hintPadding[3] = bottom;
        if (hintView != null) {
            hintView.setPadding(left, top, right, bottom);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    public void resume() {
        pause();
        playing = true;
        handler.postDelayed(turnPage, DELAY);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Called when the adapter's pages change: restarts in the middle of a looping adapter and redraws the dots. */
    public void onDataChanged() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter && getRealCount() > 1) {
            int middle = adapter.getCount() / 2;
            viewPager.setCurrentItem(middle - middle % getRealCount(), false);
        }
        if (hintView instanceof HintView) {
            ((HintView) hintView).initView(getRealCount(), Gravity.CENTER_HORIZONTAL);
        }
        resume();
    }

    private int getRealCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }
}
