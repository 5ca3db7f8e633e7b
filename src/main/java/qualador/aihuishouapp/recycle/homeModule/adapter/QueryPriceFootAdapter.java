/*
 * Backs a flat list where each PropertyName is one row showing its first non-preferred
 * PropertyItem. The list is kept by reference from construction, and getView finds the item to
 * show through findNonPreferredItem, hiding the row when there is none. A row's selected state
 * comes from the PropertyName's own flag, not from any item. Taps on a row's question icon report
 * the row position to the OnItemViewClickListener and are tracked.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyItem;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 报价询问footer Adapter
 */

public class QueryPriceFootAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private List<PropertyName> mGroupDatas;

    private OnItemViewClickListener itemViewClickListener;

    /**
     * The list is stored without copying. A null list is allowed and gives a count of zero.
     */
    public QueryPriceFootAdapter(Context context, List<PropertyName> datas) {
        this.mGroupDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mGroupDatas == null ? 0 : mGroupDatas.size();
    }

    @Override
    public PropertyName getItem(int position) {
        return mGroupDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mGroupDatas.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.activity_query_price_multi_child_item, parent, false);
            holder.questionIcon = convertView.findViewById(R.id.iv_question);
            holder.valueText = convertView.findViewById(R.id.tv_name);
            holder.descText = convertView.findViewById(R.id.tv_desc);
            holder.rootLayout = convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        PropertyName propertyName = getItem(position);
        PropertyItem item = findNonPreferredItem(propertyName);
        // With no non-preferred item the row keeps its position but is made GONE, and its text and
        // icon binding is skipped.
        if (item == null) {
            holder.rootLayout.setVisibility(View.GONE);
        }else {
            holder.rootLayout.setVisibility(View.VISIBLE);

            String value = item.getValue();
            if (!TextUtils.isEmpty(value)) {
                holder.valueText.setText(value);
            }else {
                holder.valueText.setText("");
            }

            // A missing explanation makes the icon INVISIBLE rather than GONE, so the value text
            // keeps the same place in every row.
            if (Util.isEmpty(item.getImgs())
                    && TextUtils.isEmpty(item.getText())) {
                holder.questionIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.questionIcon.setVisibility(View.VISIBLE);
            }

            // Set again on every bind so a recycled row reports its current position, not the one
            // it was first bound with.
            holder.questionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Applied even to hidden rows, and taken from the group's flag, so selecting an item alone
        // does not change this state.
        holder.rootLayout.setSelected(propertyName.isSelected());

        return convertView;
    }


    /**
     * Returns the first item whose preferred flag is false, or null for a null group or when every
     * item is preferred. For values [preferred, not, not] it returns the item at index 1. It
     * expects a non-null values list.
     */
    public PropertyItem findNonPreferredItem(PropertyName propertyName) {
        if (propertyName == null) {
            return null;
        }

        List<PropertyItem> propertyItems = propertyName.getValues();
        for (PropertyItem item : propertyItems) {
            if (!item.isPreferred()) {
                return item;
            }
        }

        return null;
    }

    public void setItemViewClickListener(OnItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    private static class ChildViewHolder {
        ImageView questionIcon;
        TextView valueText;
        TextView descText;
        LinearLayout rootLayout;
    }


    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }
}
