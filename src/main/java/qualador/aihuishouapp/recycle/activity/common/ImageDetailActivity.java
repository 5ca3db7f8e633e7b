/*
 * Shows one image full screen in a zoomable PhotoView. During setup it loads the image at imageUrl
 * through Glide, and a tap on the image closes the screen.
 */
package qualador.aihuishouapp.recycle.activity.common;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 自定义的网页图片预览
 */
public class ImageDetailActivity extends BaseCompatActivity {

    String imageUrl;

    @BindView(R.id.photo_touch_iv)
    PhotoView photoTouchIv;

    @Override
    protected void initViewsAndEvents() {
        loadImage();
    }

    private void loadImage() {
        // Reads the intent extra when nothing set imageUrl before setup, so the URL is still found
        // without injection.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }
        // Caches both source and transformed images on disk and skips the fade animation.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(photoTouchIv);
        photoTouchIv.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

}
