/*
 * Adapter over image URLs: for each item it loads the URL into the row's iv_comment_image through
 * the shared image loader.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe：用户评论里的图片横条，每项一张网络图片
 */
public class CommentImageRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentImageRecycleAdapter(Context context, int layoutResId, List<String> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed to the constructor must contain iv_comment_image.
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(helper.getView(R.id.iv_comment_image), item);
    }
}
