/*
 * Binds a list of inquiry properties to rows, each showing a property name beside its value.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InquiryInfoAdapter extends BaseQuickAdapter<OrderDetailEntity.DataBean.InquiryPropertyName, BaseViewHolder> {
    public InquiryInfoAdapter(List<OrderDetailEntity.DataBean.InquiryPropertyName> data) {
        super(R.layout.item_inquiry_info_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.DataBean.InquiryPropertyName item) {
        // BaseQuickAdapter calls convert for each row it binds; both text views are set in one
        // chained call.
        helper.setText(R.id.tv_name, item.getPropertyName())
              .setText(R.id.tv_value, item.getPropertyValue());
    }
}
