/*
 * Builds a black full-screen viewer in code, with no layout file: a HackyViewPager of images
 * loaded by Glide over a white page counter at the bottom center. The urls and the start index
 * come from the intent; the adapter makes each page as an ImageView on demand and removes it when
 * the pager drops it. Selecting a page updates the counter, and tapping any image closes the
 * activity.
 */
package qualador.aihuishouapp.recycle.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.recycle.widget.HackyViewPager;

/**
 * Pictures full screen, swiped through, starting at the one tapped ("image_urls", "image_index"); a tap closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing url list becomes an empty one, so the adapter shows no pages and the counter
        // stays blank.
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // Defaults to 0 when absent; it is clamped into range below before use.
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        HackyViewPager pager = new HackyViewPager(this);
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        // urls is reassigned above, so it is not effectively final; this final reference is what
        // the adapter and listener capture.
        final List<String> pictures = urls;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, since instantiateItem returns the view
                // it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                // Glide is tied to this activity, so pending loads stop when it is destroyed.
                Glide.with(ImagePagerActivity.this).load(pictures.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the pages the pager no longer keeps, so only the current page and its
                // neighbours stay in the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position: position 2 of 5 pictures reads "3/5".
                counter.setText((position + 1) + "/" + pictures.size());
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        // Clamps the start into the list: with 4 pictures, index 9 becomes 3 and index -2 becomes
        // 0; an empty list gives max(0, -1), which is 0.
        int start = Math.max(0, Math.min(index, pictures.size() - 1));
        // Set directly because a start of 0 causes no page change and so no onPageSelected call;
        // an empty list leaves the counter blank.
        counter.setText(pictures.isEmpty() ? "" : (start + 1) + "/" + pictures.size());
        // false jumps straight to the start page without the scroll animation.
        pager.setCurrentItem(start, false);
    }
}
