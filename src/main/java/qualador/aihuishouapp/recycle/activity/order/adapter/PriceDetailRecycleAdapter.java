/*
 * Lists the amount parts of an inspection as label and price rows.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InspectionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceDetailRecycleAdapter extends BaseQuickAdapter<InspectionBean.OrderAmountPartsBean, BaseViewHolder> {
    public PriceDetailRecycleAdapter(List<InspectionBean.OrderAmountPartsBean> data) {
        super(R.layout.item_recycle_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionBean.OrderAmountPartsBean payDetailEntity) {
        // Only the part whose display name is exactly "物品金额" is relabelled; every other name is
        // shown unchanged.
        if ("物品金额".equals(payDetailEntity.getDisplayName())) {
            helper.setText(R.id.tv_name, "实际质检后价格");
        } else {
            helper.setText(R.id.tv_name, payDetailEntity.getDisplayName());
        }
        // The amount is appended as returned, after a yuan sign, with no number formatting.
        helper.setText(R.id.tv_value, "¥" + payDetailEntity.getAmount());
    }
}
