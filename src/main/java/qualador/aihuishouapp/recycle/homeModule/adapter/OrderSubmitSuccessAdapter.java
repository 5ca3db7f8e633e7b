/*
 * Registers four layouts against item types 0 to 3, so the base multi-item adapter inflates a
 * different row layout for each entity according to its item type.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderSubmitSuccessAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public OrderSubmitSuccessAdapter(List data) {
        super(data);
        // Each number must equal a getItemType() value returned by the entities in data, or that
        // row has no layout registered here.
        addItemType(0, R.layout.item_submit_success_top_layout);
        addItemType(1, R.layout.item_phone_layout);
        addItemType(2, R.layout.item_submit_success_bottom_layout);
        addItemType(3, R.layout.item_ad_activity_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }
}
