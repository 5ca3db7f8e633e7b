// Replacement for BGABanner (guide pages): pages of local images in an androidx ViewPager; the enter view shows on the last page only and, like the skip view, calls the guide delegate.
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's BGABanner, this stub draws no page indicator and never turns pages by
 * itself.
 */
public class BGABanner extends RelativeLayout {
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager viewPager;
    private int[] imageResIds = new int[0];
    private View enterView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterView();
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** One page per drawable, decoded no larger than the size's maximum. */
    public void setData(final BGALocalImageSize localImageSize, final ImageView.ScaleType scaleType, int... drawableResIds) {
        imageResIds = drawableResIds.clone();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageResIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(scaleType);
                imageView.setImageBitmap(decode(imageResIds[position], localImageSize));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateEnterView();
    }

    /** Finds the enter and skip views in the hosting activity; id 0 means none. */
    public void setEnterSkipViewIdAndDelegate(int enterViewResId, int skipViewResId, final GuideDelegate delegate) {
        Activity activity = findActivity();
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickEnterOrSkip();
                }
            }
        };
        if (activity != null && enterViewResId != 0) {
            enterView = activity.findViewById(enterViewResId);
            if (enterView != null) {
                enterView.setOnClickListener(click);
            }
        }
        if (activity != null && skipViewResId != 0) {
            View skipView = activity.findViewById(skipViewResId);
            if (skipView != null) {
                skipView.setOnClickListener(click);
            }
        }
        updateEnterView();
    }

    private void updateEnterView() {
        if (enterView != null) {
            boolean last = imageResIds.length == 0 || viewPager.getCurrentItem() == imageResIds.length - 1;
            enterView.setVisibility(last ? VISIBLE : GONE);
        }
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, bounds);
        int sample = 1;
        while (size != null && (bounds.outWidth / (sample * 2) >= size.getMaxWidth() || bounds.outHeight / (sample * 2) >= size.getMaxHeight())) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
