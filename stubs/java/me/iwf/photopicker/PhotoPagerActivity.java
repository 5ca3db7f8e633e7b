// Replacement for PhotoPicker's preview screen: pages through the photos, optionally deletes the shown one, and returns the photos kept.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {
    private ArrayList<String> photos;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        photos = given == null ? new ArrayList<String>() : new ArrayList<>(given);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setVisibility(getIntent().getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true) ? View.VISIBLE : View.GONE);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // Pages are plain ImageViews filled straight from the file, without PhotoPicker's
                // zoomable, Glide-loaded view.
                imageView.setImageBitmap(BitmapFactory.decodeFile(photos.get(position)));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0), false);
        // The shown photo is removed at once, with no confirmation or undo as PhotoPicker's
        // preview offers.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!photos.isEmpty()) {
                    photos.remove(viewPager.getCurrentItem());
                    viewPager.getAdapter().notifyDataSetChanged();
                    if (photos.isEmpty()) {
                        finish();
                    }
                }
            }
        });
        root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        super.finish();
    }
}
