/*
 * Turns a list of share channels into dialog rows, each showing the channel's icon and its name.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ShareChannelEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareChannelEntity, BaseViewHolder> {
    public ShareDialogAdapter(List<ShareChannelEntity> data) {
        super(R.layout.item_share_channel_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareChannelEntity item) {
        convertChannel(helper,item);
    }

    protected void convertChannel(BaseViewHolder helper,ShareChannelEntity entity){
        // getImgId must be a drawable resource id, because it goes straight to setImageResource.
        helper.setImageResource(R.id.iv_channel_img,entity.getImgId());
        helper.setText(R.id.tv_channel_name,entity.getChannelName());
    }
}
