/*
 * Binds left-column entries into item_select_list_left rows, showing each entry's date string and
 * marking the name view selected when the entry is. convert only delegates to bindLeftItem, which
 * a subclass may override to change the row.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectLeftAdapter extends BaseQuickAdapter<LeftSelectEntity, BaseViewHolder> {

    public SelectLeftAdapter(List<LeftSelectEntity> data){
        super(R.layout.item_select_list_left,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftSelectEntity item) {
        bindLeftItem(helper,item);
    }

    protected void bindLeftItem(BaseViewHolder helper, LeftSelectEntity item) {
        helper.setText(com.qualador.commonlibrary.R.id.tv_name, item.getDateString());
        // The selected look is applied only on bind, so the row must be rebound after an entry's
        // flag changes.
        helper.getView(com.qualador.commonlibrary.R.id.tv_name).setSelected(item.isSelected());
    }

}
