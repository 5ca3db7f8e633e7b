// Replacement for youth Banner (2.x API plus the 1.x image-loader API used here), on an androidx RecyclerView with page snapping: shows the adapter's pages, loops them on a timer, keeps an indicator in step and reports clicks and page changes.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner<T, BA extends BannerAdapter> extends FrameLayout {
    /** 1.x indicator gravities. */
    public static final int INDICATOR_LEFT = 5;
    public static final int INDICATOR_CENTER = 6;
    public static final int INDICATOR_RIGHT = 7;

    private final RecyclerView pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private BA adapter;
    private Indicator indicator;
    private int indicatorGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private OnBannerListener onBannerListener;
    private long loopTime = 3000;
    private boolean userInputEnabled = true;
    private boolean looping;
    private int currentItem;
    private List<?> images;
    private ImageLoaderInterface imageLoader;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (looping && count > 1) {
                setCurrentItem((currentItem + 1) % count, true);
                handler.postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return userInputEnabled || pager.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
            }
        });
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentItem) {
                        selectPage(position);
                    }
                }
                for (OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int width = recyclerView.getWidth();
                if (width == 0) {
                    return;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                for (OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrolled(offset / width, (offset % width) / (float) width, offset % width);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---- 2.x API ----

    @SuppressWarnings("unchecked")
    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        adapter.setOnBannerListener(onBannerListener);
        pager.setAdapter(adapter);
        currentItem = 0;
        updateIndicator();
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        addView(indicator.getIndicatorView(), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, indicatorGravity));
        updateIndicator();
        return this;
    }

    public Banner setIndicatorSelectedWidth(int width) {
        if (indicator != null) {
            indicator.setIndicatorSelectedWidth(width);
        }
        return this;
    }

    public Banner setIndicatorNormalWidth(int width) {
        if (indicator != null) {
            indicator.setIndicatorNormalWidth(width);
        }
        return this;
    }

    public Banner setIndicatorSelectedColorRes(int colorRes) {
        if (indicator != null) {
            indicator.setIndicatorSelectedColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }

    public Banner setIndicatorNormalColorRes(int colorRes) {
        if (indicator != null) {
            indicator.setIndicatorNormalColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        if (indicator != null) {
            indicator.setIndicatorSpace(space);
        }
        return this;
    }

    public Banner setIndicatorRadius(int radius) {
        if (indicator != null) {
            indicator.setIndicatorRadius(radius);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public Banner setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
        return this;
    }

    /** Starts and stops the loop with the owner's start and stop. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    startLoop();
                } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                    stop();
                }
            }
        });
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public Banner setCurrentItem(int position) {
        return setCurrentItem(position, true);
    }

    public Banner setCurrentItem(int position, boolean smoothScroll) {
        if (position < 0 || position >= getRealCount()) {
            return this;
        }
        if (smoothScroll) {
            pager.smoothScrollToPosition(position);
        } else {
            pager.scrollToPosition(position);
        }
        selectPage(position);
        return this;
    }

    /** Starts the page loop (2.x); with 1.x images and loader set, first makes their pages. */
    public Banner start() {
        if (images != null && imageLoader != null) {
            setAdapter(createImageLoaderAdapter());
        }
        startLoop();
        return this;
    }

    public Banner stop() {
        looping = false;
        handler.removeCallbacks(loopTask);
        return this;
    }

    // ---- 1.x API ----

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** 1.x gravities: 5 left, 6 centre, 7 right; the indicator sits at the bottom. */
    public Banner setIndicatorGravity(int gravity) {
        int horizontal = gravity == INDICATOR_LEFT ? Gravity.START : gravity == INDICATOR_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        indicatorGravity = Gravity.BOTTOM | horizontal;
        if (indicator != null) {
            ((LayoutParams) indicator.getIndicatorView().getLayoutParams()).gravity = indicatorGravity;
            indicator.getIndicatorView().requestLayout();
        }
        return this;
    }

    public void startAutoPlay() {
        startLoop();
    }

    public void stopAutoPlay() {
        stop();
    }

    // ---- inner workings ----

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private void startLoop() {
        stop();
        looping = true;
        handler.postDelayed(loopTask, loopTime);
    }

    private void selectPage(int position) {
        currentItem = position;
        updateIndicator();
        for (OnPageChangeListener listener : pageChangeListeners) {
            listener.onPageSelected(position);
        }
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), currentItem);
        }
    }

    /** Pages made by the 1.x image loader, one per image item. */
    @SuppressWarnings("unchecked")
    private BA createImageLoaderAdapter() {
        final ImageLoaderInterface loader = imageLoader;
        BannerAdapter<Object, RecyclerView.ViewHolder> imageAdapter = new BannerAdapter<Object, RecyclerView.ViewHolder>((List<Object>) images) {
            @Override
            public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = loader.createImageView(parent.getContext());
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
                loader.displayImage(holder.itemView.getContext(), data, holder.itemView);
            }
        };
        return (BA) imageAdapter;
    }
}
