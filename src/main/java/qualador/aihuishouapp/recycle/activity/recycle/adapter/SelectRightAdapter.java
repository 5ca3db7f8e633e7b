/*
 * Binds right-column entries into item_list_selecte_layout rows. Each row shows the entry's date
 * string, and the row reflects its selected state through the container's selected look and a
 * check mark. convert delegates to bindRightItem, which a subclass may override.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRightAdapter extends BaseQuickAdapter<RightSelectEntity, BaseViewHolder> {

    public SelectRightAdapter(List<RightSelectEntity> data){
        super(R.layout.item_list_selecte_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightSelectEntity item) {
        bindRightItem(helper,item);
    }

    protected void bindRightItem(BaseViewHolder helper, RightSelectEntity item) {
        helper.setText(com.qualador.commonlibrary.R.id.tv_name, item.getDateString());
        helper.getView(R.id.rl_content).setSelected(item.isSelected());
        // The check mark and the container's selected look follow the same flag, so they always
        // agree after a bind.
        helper.setVisible(R.id.imageViewCheckMark, item.isSelected());
    }

}
