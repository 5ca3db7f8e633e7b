/*
 * Fills each row of the wallet transaction list from a WalletTraceEntity. The list library calls
 * convert for each row, and convert casts the item and passes it to bindTraceEntity. That method
 * writes the description, a minute-precision timestamp, a signed amount that the status can
 * override, and the remaining balance. It then picks a timeline drawable from the row's place in
 * the list and an amount color from the operation type. The adapter keeps its own reference to the
 * list it was given, so the last-row check sees items the owner later appends to that same list.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.WalletTraceEntity;
import qualador.aihuishouapp.recycle.utils.FloatUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemTransactionDetailAdapter extends BaseQuickAdapter {
    /**
     * The same list object handed to the superclass; here it is read only to find the last index.
     */
    private List<WalletTraceEntity> traceEntities = null;
    private Context context;

    public ItemTransactionDetailAdapter(Context context, int layoutResId, List<WalletTraceEntity> traceEntities) {
        super(layoutResId, traceEntities);
        this.context = context;
        this.traceEntities = traceEntities;
    }

    /**
     * Items arrive untyped because the superclass is raw, so a non-WalletTraceEntity item would
     * fail the cast here.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindTraceEntity(
                holder,
                (WalletTraceEntity) o
        );
    }

    protected void bindTraceEntity(
            BaseViewHolder holder,
            WalletTraceEntity traceEntity
    ) {
        // Maps the holder's adapter position to 0 (first), 2 (last) or 1 (other) before any text
        // is set.
        int position = getTimelinePosition(holder.getAdapterPosition());

        holder.setText(
                R.id.action_name_tv_id,
                traceEntity.getContent()
        );

        // A new formatter is built for each row, and the operation time is read as epoch
        // milliseconds.
        holder.setText(
                R.id.datetime_tv_id,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(traceEntity.getOperationTime()))
        );

        holder.setText(
                R.id.action_amount_tv_id,
                getAmountText(traceEntity)
        );

        // The balance is prefixed with a fixed label and formatted by getBalanceText.
        holder.setText(
                R.id.balance_tv_id,
                "剩余:" + getBalanceText(traceEntity)
        );

        ImageView timelineView = holder.getView(R.id.timeline_view_id);
        // A layout without the timeline or amount view still binds its text; only the styling step
        // is skipped.
        if (timelineView != null) {
            timelineView.setImageDrawable(
                    getTimelineDrawable(position)
            );
        }

        TextView actionAmountView = holder.getView(R.id.action_amount_tv_id);
        if(actionAmountView != null) {
            actionAmountView.setTextColor(
                    getAmountColor(traceEntity)
            );
        }
    }

    /**
     * Builds the amount text in two passes. First the sign: minus by default, plus for operation
     * types 1, 6 and 7. Then the status overrides it: status 2 puts a fixed label before the
     * signed amount, 5 replaces the whole text with a fixed label, 3 replaces it with the entity's
     * pay status string, and any other status keeps the signed amount. For example, type 6 with
     * status 2 gives the label, a space, then "+￥" and the formatted amount.
     */
    private String getAmountText(WalletTraceEntity traceEntity) {
        // The amount is cast to float before formatting, so very large values can lose precision.
        String amountStr = FloatUtils.formatTwoDecimals((float)traceEntity.getAmount());

        String str = "-￥" + amountStr;
        if(traceEntity.getOperationType() == 1 || traceEntity.getOperationType() == 6 || traceEntity.getOperationType() == 7) {
            str = "+￥" + amountStr;
        }

        switch (traceEntity.getStatus()) {
            case 2:
                str = "提现中 " + str;
                break;
            case 5:
                str = "取消提现";
                break;
            case 3:
                str = traceEntity.getPayStatusStr();
                break;
        }

        return str;
    }

    /**
     * Only operation type 1 gets the price color; types 6 and 7 also show a plus sign but use the
     * other color.
     */
    private int getAmountColor(WalletTraceEntity traceEntity) {
        if (traceEntity.getOperationType() == 1) {
            return context.getResources().getColor(R.color.spec_price_text_color);
        }

        return context.getResources().getColor(R.color.spec_important_text_color);
    }

    private String getBalanceText(WalletTraceEntity traceEntity) {

        return FloatUtils.formatTwoDecimals((float)traceEntity.getRemainAmount());
    }

    /**
     * Positions 0 and 1 share the middle drawable and 2 uses the last one; any other value returns
     * null, which clears the image.
     */
    private Drawable getTimelineDrawable(int timelinePosition) {

        Drawable d = null;
        switch (timelinePosition) {
            case 0:
            case 1:
                d = context.getResources().getDrawable(R.drawable.bg_timeline_middle);
                break;
            case 2:
                d = context.getResources().getDrawable(R.drawable.bg_timeline_last);
                break;
        }

        return d;
    }

    // 0 = first item, 2 = last item, 1 = anything in between
    private int getTimelinePosition(int realPosition) {
        int timelinePosition = 1;
        // In a one-item list, index 0 matches this branch first, so that item is never marked as
        // last.
        if (realPosition == 0) {
            timelinePosition = 0;
        } else if (realPosition == traceEntities.size() - 1) {
            timelinePosition = 2;
        }

        return timelinePosition;
    }
}
