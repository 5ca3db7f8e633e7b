package qualador.aihuishouapp.recycle.image;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载管理器接口
 */

public interface ILoadImageManager {

    /**
     * 从网络加载图片
     *
     * @param imageView 目标 ImageView
     * @param url       图片 URL
     */
    void loadImageFromUrl(ImageView imageView, String url);

    /**
     * 从资源加载图片
     *
     * @param imageView 目标 ImageView
     * @param resId     资源 ID
     */
    void loadImageFromResource(ImageView imageView, int resId);

    /**
     * 带占位符加载图片
     *
     * @param imageView           目标 ImageView
     * @param url                 图片 URL
     * @param placeholderResId    占位符资源 ID
     */
    void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId);

    /**
     * 带占位符和错误图加载图片
     *
     * @param imageView           目标 ImageView
     * @param url                 图片 URL
     * @param placeholderResId    占位符资源 ID
     * @param errorResId          错误图资源 ID
     */
    void loadImageWithPlaceholderAndError(ImageView imageView, String url, int placeholderResId, int errorResId);

    /**
     * 加载 Bitmap 对象（使用 SimpleTarget）
     */
    void loadBitmapFromUrl(String url, SimpleTarget<Bitmap> target);

    /**
     * 加载 Bitmap 对象（从资源）
     */
    void loadBitmapFromResource(int resId, SimpleTarget<Bitmap> target);

    /*
     * The names other screens load images by; each is one of the loads above.
     */

    default void loadImage(ImageView imageView, String url) {
        loadImageFromUrl(imageView, url);
    }

    default void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId) {
        loadImageWithPlaceholderAndError(imageView, url, placeholderResId, errorResId);
    }

    default void loadUrl(ImageView imageView, String url) {
        loadImageFromUrl(imageView, url);
    }

    default void loadUrl(ImageView imageView, String url, int placeholderResId, int errorResId) {
        loadImageWithPlaceholderAndError(imageView, url, placeholderResId, errorResId);
    }

    default void load(ImageView imageView, String url) {
        loadImageFromUrl(imageView, url);
    }

    default void load(ImageView imageView, String url, int placeholderResId, int errorResId) {
        loadImageWithPlaceholderAndError(imageView, url, placeholderResId, errorResId);
    }

    default void displayImage(ImageView imageView, String url) {
        loadImageFromUrl(imageView, url);
    }

    /**
     * Loads as loadImageWithPlaceholderAndError does into a view whose corners are cut round,
     * radiusDp density-independent pixels wide.
     */
    default void loadRoundImage(ImageView imageView, String url, int radiusDp, int placeholderResId, int errorResId) {
        final float radius = radiusDp * imageView.getResources().getDisplayMetrics().density;
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        imageView.setClipToOutline(true);
        loadImageWithPlaceholderAndError(imageView, url, placeholderResId, errorResId);
    }
}
