/*
 * ViewPager adapter with one page per drawable id in the given array; each page shows that image
 * as a background with a fixed caption chosen by position.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class PageAdapter extends PagerAdapter {
    private Context context;
    private int[] images;

    public PageAdapter(Context context, int[] img) {
        this.context = context;
        this.images = img;
    }

    @Override
    public int getCount() {
        // The array length alone sets the page count, so the captions below cover only the first
        // three pages.
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageview_textview, null);
        ImageView ivMovie = view.findViewById(R.id.iv_movie);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Positions beyond 2 get no caption from this switch and keep whatever text the layout
        // defines.
        switch (position) {
            case 0:
                tvTitle.setText("记录回收机器的门店全貌");
                break;
            case 1:
                tvTitle.setText("记录质检小哥的身影");
                break;
            case 2:
                tvTitle.setText("记录手机质检流程");
                break;

        }

        ivMovie.setBackgroundResource(images[position]);
        // The page is added to the container here and removed in destroyItem, and the returned
        // view is itself the key that isViewFromObject compares.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }
}
