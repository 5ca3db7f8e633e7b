/*
 * Shows each InventoryEntity as one item_pay_detail_layout row, with its name and price in two
 * text views. When a listener has been set, a tap on the row's iv_fq view is first reported to
 * VdsAgent and then passed on to that listener as the tapped view.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PayDetailAdapter extends BaseQuickAdapter<InventoryEntity, BaseViewHolder> { //支付详情的adapter

    private OnClickListener viewClickListener;

    public PayDetailAdapter(List<InventoryEntity> data) {
        super(R.layout.item_pay_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryEntity entity) {
        helper.setText(R.id.tv_name, entity.getName());
        helper.setText(R.id.tv_value, entity.getPrice());


        // The check runs at bind time, so rows bound before setViewClickListener get no handler
        // until they are bound again; because the handler reads the field on each click, a later
        // replacement listener is the one called.
        if (viewClickListener != null) {
            helper.getView(R.id.iv_fq).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    viewClickListener.onClick(v);
                }
            });
        }

    }

    public void setViewClickListener(OnClickListener clickListener) {
        viewClickListener = clickListener;
    }

    public interface OnClickListener {
        @Instrumented
        void onClick(View view);
    }
}
