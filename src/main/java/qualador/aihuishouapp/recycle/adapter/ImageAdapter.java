/*
 * Supplies a non-looping pager with one image page per URL in the list given at construction, and
 * getCount returns that list's size. Each getView call creates a new image view and hands the URL
 * to Universal Image Loader, which loads it asynchronously with memory and disk caching.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends StaticPagerAdapter {

    private List<String> imageUrls = new ArrayList<>();

    public ImageAdapter(List<String> urls){
        this.imageUrls = urls;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(AppApplication.getAppContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // RGB_565 stores two bytes per pixel and has no alpha. bg_default is shown both for an
        // empty URI and when loading fails.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)  //内存缓存
                .cacheOnDisk(true)  //缓存到sd卡
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.mipmap.bg_default)   //图片不存在
                .showImageOnFail(R.mipmap.bg_default)   //加载失败
                .build();
        ImageLoader.getInstance().displayImage(imageUrls.get(position),view,options);
        // Width fills the pager, and height follows the loaded image.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
