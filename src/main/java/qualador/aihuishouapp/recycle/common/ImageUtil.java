/*
 * Image helpers. These report an image's height-to-width ratio, either from a "size" query
 * parameter or by loading the bitmap through Glide, and can add a resize parameter to certain
 * URLs. They also restart a Lottie animation and start a bitmap load whose result is ignored.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.airbnb.lottie.LottieAnimationView;

/***
 * 图片加载相关工具类
 */

public class ImageUtil {

    /***
     * 加载获悉图片的横纵比 结果为异步回调
     */
    public static void loadImageAspectRatio(Context context,String url,final ImageAspectRatioCallBack callBack){
        // An empty URL returns at once and the callback is never called.
        if(TextUtils.isEmpty(url))return;
        // If the URL already states its size, the ratio is reported synchronously and nothing is
        // loaded.
        float ratio = getImageAspectRatio(url);
        if(ratio > 0){
            callBack.onRatioReady(ratio);
            return;
        }
        // Otherwise Glide downloads the full bitmap, and the callback runs later, only if loading
        // succeeds.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady( Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        if(w > 0 && callBack != null){
                            // The ratio is height over width: a 600 by 380 bitmap gives 0.633.
                            callBack.onRatioReady((float) h/w);
                        }
                    }
                });
    }

    /** {@link #loadImageAspectRatio} under the names the home adapters call it by. */
    public static void getImageAspectRatio(Context context, String url, ImageAspectRatioCallBack callBack) {
        loadImageAspectRatio(context, url, callBack);
    }

    public static void getAspectRatio(Context context, String url, ImageAspectRatioCallBack callBack) {
        loadImageAspectRatio(context, url, callBack);
    }

    /***
     * 从头播放 Lottie 动画
     */
    public static void playLottieAnimation(LottieAnimationView animationView) {
        // Resetting progress first makes the animation start from the beginning even if it had
        // played before.
        animationView.setProgress(0f);
        animationView.playAnimation();
    }

    /***
     * URL含有尺寸参数时直接返回比例
     * 比如： ...?size=600x380
     */
    public static float getImageAspectRatio(String url){

        try {
            Uri uri = Uri.parse(url);
            // For "...?size=600x380", size splits into "600" and "380", and the result is 380 /
            // 600 = 0.633.
            String size = uri.getQueryParameter("size");

            if(!TextUtils.isEmpty(size)){
                String[] t = size.split("x");
                int widthI = Integer.valueOf(t[0]);
                int heightI = Integer.valueOf(t[1]);
                return (float) heightI / widthI;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Returns 0 when there is no size parameter or when parsing throws, which the caller
        // treats as "unknown".
        return 0;
    }

    /***
     * 判断是否是阿里云OSS图片，如果是则附加压缩后的宽度参数
     */
    public static String appendImageResize(String imgUrl, int dpWidth){
        if(TextUtils.isEmpty(imgUrl)) {
            return "";
        }

        // 链接中原先就有问号，不要再附加参数
        if(!imgUrl.contains("?") && dpWidth != 0 && imgUrl.contains("images.shop.example")){
            imgUrl += "?x-oss-process=image/resize,w_"+ dpWidth;
        }

        return imgUrl;
    }


    /***
     * 预加载图片
     */
    public static void preloadImage(String imgUrl){
      // The target ignores the loaded bitmap, so nothing is displayed or returned.
      ImageLoadFactory.getLoadImageManager().loadBitmapFromUrl(imgUrl, new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

          }
      }) ;
    }



    /***
     * 图片横纵比回调接口
     */
    public interface ImageAspectRatioCallBack{
        void onRatioReady(float ratio);
    }
}
