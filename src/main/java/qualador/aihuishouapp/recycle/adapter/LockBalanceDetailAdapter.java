/*
 * Binds each lock record into one row. The row shows the product name, the order number after the
 * label "订单号：", the creation time formatted by TimeUtils.formatTime, and the amount after a yuan
 * sign. convert only delegates to fillRecord.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserLockRecord;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LockBalanceDetailAdapter extends BaseQuickAdapter<UserLockRecord, BaseViewHolder> {

    public LockBalanceDetailAdapter(List<UserLockRecord> list) {
        super(R.layout.item_recycleview_lock_balance_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserLockRecord record) {
        fillRecord(baseViewHolder, record);
    }

    protected void fillRecord(BaseViewHolder baseViewHolder, UserLockRecord record) {
        baseViewHolder.setText(R.id.tv_product_name, record.getProductName());
        // Plain string concatenation, so a null order number or amount appears as the text "null".
        baseViewHolder.setText(R.id.tv_order_no, "订单号：" + record.getOrderNo());
        String time = TimeUtils.formatTime(record.getCreateTime());
        baseViewHolder.setText(R.id.tv_order_time, time);
        baseViewHolder.setText(R.id.tv_amount, "￥" + record.getAmount());
    }
}
