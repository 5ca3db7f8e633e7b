/*
 * Recycler adapter for cancel-reason rows. Each row shows the reason's name and a select icon that
 * is visible only for an entity marked as selected. The caller supplies the layout, and that
 * layout must contain both view ids used here.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 取消原因
 */

public class OrderCancelReasonRecycleviewAdapter extends BaseQuickAdapter<CancelReasonEntity, BaseViewHolder> {

    public OrderCancelReasonRecycleviewAdapter(int layoutResId, List<CancelReasonEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CancelReasonEntity reasonEntity) {
        bindReason(holder, reasonEntity);
    }

    protected void bindReason(BaseViewHolder holder, CancelReasonEntity reasonEntity) {
        holder.setText(R.id.tv_reason, reasonEntity.getName());
        // Both branches set the icon so that a recycled row never keeps the selection state of a
        // reason it showed before.
        if (reasonEntity.getSelect()) {
            holder.getView(R.id.iv_icon_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_icon_select).setVisibility(View.GONE);
        }
    }
}
