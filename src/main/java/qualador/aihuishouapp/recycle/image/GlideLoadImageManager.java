/*
 * Glide-backed implementation of the image-loading interface, reached through one lazily created
 * instance. Each method starts a request against the application context, so requests follow the
 * application's lifecycle rather than a screen's. The loaded image either goes straight into an
 * ImageView or is handed to a SimpleTarget as a decoded Bitmap.
 */
package qualador.aihuishouapp.recycle.image;

import com.qualador.commonlibrary.BaseApplication;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载管理器
 */

public class GlideLoadImageManager implements ILoadImageManager {

    /**
     * The JVM initializes this holder on the first getInstance call, so the single manager is
     * built then, once, without locking.
     */
    private static class SingletonHolder {
        private static final GlideLoadImageManager instance = new GlideLoadImageManager();
    }

    public static GlideLoadImageManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void loadImageFromUrl(ImageView imageView, String url) {
        Glide.with(BaseApplication.getAppContext()).load(url).into(imageView);
    }

    @Override
    public void loadImageFromResource(ImageView imageView, int resId) {
        Glide.with(BaseApplication.getAppContext()).load(resId).into(imageView);
    }

    @Override
    public void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId) {
        Glide.with(BaseApplication.getAppContext())
                .load(url)
                .placeholder(placeholderResId)
                .into(imageView);
    }

    @Override
    public void loadImageWithPlaceholderAndError(ImageView imageView, String url, int placeholderResId, int errorResId) {
        Glide.with(BaseApplication.getAppContext())
                .load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView);
    }

    @Override
    public void loadBitmapFromUrl(String url, SimpleTarget<Bitmap> target) {
        // asBitmap makes the target receive a Bitmap rather than a drawable; what happens to it is
        // up to the caller's target.
        Glide.with(BaseApplication.getAppContext())
                .load(url)
                .asBitmap()
                .into(target);
    }

    @Override
    public void loadBitmapFromResource(int resId, SimpleTarget<Bitmap> target) {
        Glide.with(BaseApplication.getAppContext())
                .load(resId)
                .asBitmap()
                .into(target);
    }
}
