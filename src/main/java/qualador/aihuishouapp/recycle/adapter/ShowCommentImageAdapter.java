/*
 * Shows each comment image, given as a URI string, through Glide in the shared photo cell layout,
 * with that layout's close icon hidden.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe：展示评论图片的adapter
 */

public class ShowCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShowCommentImageAdapter(List<String> data) {
        super(R.layout.item_comment_image_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout containerLayout = helper.getView(R.id.rl_photo);
        // Hidden on every bind, so these rows only display images.
        helper.setVisible(R.id.iv_close, false);
        ImageView imageView = helper.getView(R.id.iv_photo);
        RelativeLayout addPhotoContainerLayout = helper.getView(R.id.rl_camera);
        // Each string goes through Uri.parse and is loaded with the adapter's context, so it must
        // be a full URI string.
        Glide.with(mContext)
                .load(Uri.parse(item))
                .thumbnail(0.1f)//先显示原图的十分之一
                .dontAnimate()//不显示动画
                .dontTransform()//不做图片变换
                .override(800, 800)//限制加载尺寸为800x800
                .placeholder(R.mipmap.qualador_launcher)//设置正在加载时的图片
                .error(R.drawable.__picker_ic_broken_image_black_48dp)//设置加载失败时的图片
                .into(imageView);
    }
}
