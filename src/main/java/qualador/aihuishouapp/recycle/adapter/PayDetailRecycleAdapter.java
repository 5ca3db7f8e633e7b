/*
 * Shows payment detail entries as plain name and value rows.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.PayDetailEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 支付信息详情
 */
public class PayDetailRecycleAdapter extends BaseQuickAdapter<PayDetailEntity, BaseViewHolder> {

    public PayDetailRecycleAdapter(List<PayDetailEntity> payDetailEntitiesList) {
        // The row layout is fixed here, so callers pass only the list of entries.
        super(R.layout.item_recycle_layout, payDetailEntitiesList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetailEntity payDetailEntity) {
        helper.setText(R.id.tv_name, payDetailEntity.getName());
        helper.setText(R.id.tv_value, payDetailEntity.getValue());
    }
}
