/*
 * Renders an order's trace timeline. Each row shows the trace's date and time, both formatted from
 * the same operate date, along with the operation name and an optional description. Each row also
 * shows or hides the top and bottom segments of a connecting line, based on the row's place in the
 * list.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单状态进度跟踪
 */

public class OrderStateProcessRecycleViewAdapter extends
        BaseQuickAdapter<OrderTracesBean, BaseViewHolder> {

    public OrderStateProcessRecycleViewAdapter(int layoutResId, List<OrderTracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderTracesBean OrderTracesBean) {
        bindTrace(holder, OrderTracesBean);

    }

    protected void bindTrace(BaseViewHolder holder,
                             OrderTracesBean OrderTracesBean) {
        holder.setText(R.id.tv_order_date, TimeUtils.formatDate(OrderTracesBean
                .getOperateDate()));
        holder.setText(R.id.tv_order_time, TimeUtils.formatTime(OrderTracesBean
                .getOperateDate()));
        holder.setText(R.id.tv_order_state, OrderTracesBean.getOperation());
        // The description is set in both branches because holders are reused across traces that
        // may or may not have one.
        if(!TextUtils.isEmpty(OrderTracesBean.getDescription())){
            holder.setVisible(R.id.tv_order_desc,true);
            holder.setText(R.id.tv_order_desc,OrderTracesBean.getDescription());
        }else{
            holder.setVisible(R.id.tv_order_desc,false);
        }
        // Segments depend on the holder's adapter position compared with the data size. With three
        // traces, row 0 shows only the bottom segment, row 1 shows both, and row 2 shows only the
        // top.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.line_view_top, false);
            holder.setVisible(R.id.line_view_bottom, true);
        } else if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.line_view_top, true);
            holder.setVisible(R.id.line_view_bottom, false);
        } else {
            holder.setVisible(R.id.line_view_top, true);
            holder.setVisible(R.id.line_view_bottom, true);
        }
    }
}
