/*
 * Binds each ExpressPhoneEntity to one item_adapter_express_phone row, showing its express name
 * and phone number and making the phone icon clickable.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ExpressPhoneEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpressPhoneAdapter extends BaseQuickAdapter<ExpressPhoneEntity, BaseViewHolder> {
    public ExpressPhoneAdapter(List<ExpressPhoneEntity> data) {
        super(R.layout.item_adapter_express_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressPhoneEntity item) {
        // convert only delegates, so a subclass can override the protected bindExpressEntity to
        // change how a row is bound.
        bindExpressEntity(helper, item);
    }

    /**
     * bind express list data
     */
    protected void bindExpressEntity(BaseViewHolder helper, ExpressPhoneEntity expressPhoneEntity) {
        // Each bind attaches a new listener instance to the iv_phone icon; the setters can be
        // chained because each returns the holder.
        helper.setText(R.id.tv_express_name, expressPhoneEntity.getExpressName())
                .setText(R.id.tv_express_phone, expressPhoneEntity.getExpressPhone())
                .setOnClickListener(R.id.iv_phone, new OnItemChildClickListener());
    }
}
