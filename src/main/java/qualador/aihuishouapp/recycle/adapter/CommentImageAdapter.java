/*
 * Adapter for the comment photo grid: each item is either a local file path, shown as a photo, or
 * the marker text default, shown as the camera slot.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentImageAdapter(List<String> listData) {
        super(R.layout.item_comment_image_layout, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rlPhoto = helper.getView(R.id.rl_photo);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        RelativeLayout rlCamera = helper.getView(R.id.rl_camera);
        // Clicks on the close icon go to a listener of the adapter's OnItemChildClickListener
        // class.
        helper.setOnClickListener(R.id.iv_close, new OnItemChildClickListener());
        //如果是最后一个，则隐藏
        if (helper.getAdapterPosition() == 5) {
            helper.getConvertView().setVisibility(View.GONE);
        } else {
            helper.getConvertView().setVisibility(View.VISIBLE);
            if (item.equals("default")) {
                rlPhoto.setVisibility(View.GONE);
                rlCamera.setVisibility(View.VISIBLE);
            } else {
                rlCamera.setVisibility(View.GONE);
                rlPhoto.setVisibility(View.VISIBLE);
                // Loads the file resized to 800 by 800 and first shows a thumbnail at a tenth of
                // that size, with the launcher icon while loading and a broken-image icon on
                // failure.
                Glide.with(mContext).load(Uri.fromFile(new File(item)))
                        .thumbnail(0.1f).dontAnimate().dontTransform()
                        .override(800,800)
                        .placeholder(R.mipmap.qualador_launcher)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp)
                        .into(ivPhoto);
            }
        }
    }

}
