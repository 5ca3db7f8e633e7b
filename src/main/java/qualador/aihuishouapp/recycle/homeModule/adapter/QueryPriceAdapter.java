/*
 * Drives an expandable list of inquiry properties, where each PropertyName is a numbered group and
 * its PropertyItem values are the children. The list comes in through setPropertyNames and is read
 * by index in every callback. Selection state lives on the PropertyItem objects themselves, so
 * after setChildSelected the collapsed group row shows the chosen value on its next redraw. The
 * adapter never expands or collapses groups; it only reads isExpanded. Clicks on a collapsed group
 * row, a group question icon or a child question icon go to the single registered listener, and
 * each click is reported to Sensors Data tracking.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价询问Adapter
 */

public class QueryPriceAdapter extends BaseExpandableListAdapter {


    private LayoutInflater inflater;
    /**
     * Starts as an empty list so both counts are zero before any data is set.
     */
    private List<PropertyName> propertyNames = new ArrayList<>();

    private OnRecyclerViewItemClickListener itemClickListener;


    public QueryPriceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference and does not call notifyDataSetChanged, so the list
     * refreshes only when the caller triggers it.
     */
    public void setPropertyNames(List<PropertyName> propertyNames) {
        this.propertyNames = propertyNames;
    }


    @Override
    public int getGroupCount() {
        // Guards against a null list passed to setPropertyNames. The other lookups assume a valid
        // groupPosition, which the list only supplies when this count is above zero.
        return propertyNames == null ? 0 : propertyNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose values list is null reports zero children, so expanding it shows nothing
        // beneath it.
        return propertyNames.get(groupPosition).getValues() == null ? 0
                : propertyNames.get(groupPosition).getValues().size();
    }

    @Override
    public PropertyName getGroup(int groupPosition) {
        return propertyNames.get(groupPosition);
    }

    @Override
    public PropertyItem getChild(int groupPosition, int childPosition) {
        return propertyNames.get(groupPosition).getValues().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return propertyNames.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return propertyNames.get(groupPosition).getValues().get(childPosition).getId();
    }

    /**
     * With unstable ids, the list does not rely on the ids from getGroupId and getChildId staying
     * tied to the same item when the data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        // Standard holder reuse: a new row is inflated and its views are cached in the tag once,
        // and recycled rows take their holder back from the tag.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.activity_query_price_single_group_item, parent, false);
            groupViewHolder.questionIcon = convertView.findViewById(R.id.iv_question);
            groupViewHolder.nameText = convertView.findViewById(R.id.tv_name);
            groupViewHolder.numText = convertView.findViewById(R.id.tv_num);
            groupViewHolder.selectedInfoLayout = convertView.findViewById(R.id.ll_selected_info);
            groupViewHolder.selectedNameText = convertView.findViewById(R.id.tv_selected_name);
            groupViewHolder.shadowView = convertView.findViewById(R.id.view_shadow);
            groupViewHolder.groupLayout = convertView.findViewById(R.id.ll_group);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        PropertyName propertyName = propertyNames.get(groupPosition);
        groupViewHolder.nameText.setText(propertyName.getName());
        // The visible number is one-based, so the group at position 0 shows "1".
        groupViewHolder.numText.setText(String.valueOf(groupPosition + 1));

        PropertyItem selectedItem = findSelectedItem(propertyName);

        // The chosen-value summary appears only on a collapsed group that has a selected child. A
        // selected item with an empty value still shows the summary area, with blank text.
        groupViewHolder.selectedInfoLayout.setVisibility((selectedItem != null && !isExpanded) ? View.VISIBLE : View.GONE);
        if (selectedItem != null && !TextUtils.isEmpty(selectedItem.getValue())) {
            groupViewHolder.selectedNameText.setText(selectedItem.getValue());
        } else {
            groupViewHolder.selectedNameText.setText("");
        }

        groupViewHolder.shadowView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

        // On a collapsed group the question icon is always hidden. On an expanded group it shows
        // only if the property has images or explanatory text.
        if ((Util.isEmpty(propertyName.getImgs())
                && TextUtils.isEmpty(propertyName.getText()))
                || !isExpanded) {
            groupViewHolder.questionIcon.setVisibility(View.GONE);
        } else {
            groupViewHolder.questionIcon.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because a recycled row would otherwise keep a
        // listener holding an earlier groupPosition and isExpanded.
        groupViewHolder.groupLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the row of an expanded group only records the click. Only a collapsed
                // group's row is forwarded, and both paths are tracked before returning.
                if (isExpanded) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (itemClickListener != null) {
                    itemClickListener.onGroupItemClick(v, groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sends the same group callback as the row, but passes the icon view as v, which lets the
        // listener tell the two apart.
        groupViewHolder.questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onGroupItemClick(v, groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            childViewHolder = new ChildViewHolder();

            convertView = inflater.inflate(R.layout.activity_query_price_single_child_item, parent, false);
            childViewHolder.questionIcon = convertView.findViewById(R.id.iv_question);
            childViewHolder.valueText = convertView.findViewById(R.id.tv_name);
            childViewHolder.descText = convertView.findViewById(R.id.tv_desc);
            childViewHolder.rootLayout = convertView.findViewById(R.id.ll_root);
            childViewHolder.arrowIcon = convertView.findViewById(R.id.iv_arrow_right);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }


        PropertyItem propertyItem = propertyNames.get(groupPosition).getValues().get(childPosition);
        // Hidden or filtered items are made GONE, not removed, so child positions stay equal to
        // indices into the values list.
        if (propertyItem.isVisible() && !propertyItem.isFiltered()) {
            childViewHolder.rootLayout.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.rootLayout.setVisibility(View.GONE);
        }

        // 只能选择一个的item
        childViewHolder.rootLayout.setSelected(propertyItem.isSelected());
        String value = propertyItem.getValue();
        if (!TextUtils.isEmpty(value)) {
            childViewHolder.valueText.setText(value);
        } else {
            childViewHolder.valueText.setText("");
        }

        String tips = propertyItem.getTips();
        if (!TextUtils.isEmpty(tips)) {
            childViewHolder.descText.setVisibility(View.VISIBLE);
            childViewHolder.descText.setText(tips);
        } else {
            childViewHolder.descText.setVisibility(View.GONE);
            childViewHolder.descText.setText("");
        }

        // Unlike the group icon, a child icon without images or text becomes INVISIBLE, so it
        // keeps its layout space.
        if (!(Util.isEmpty(propertyItem.getImgs())
                && TextUtils.isEmpty(propertyItem.getText()))) {
            childViewHolder.questionIcon.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.questionIcon.setVisibility(View.INVISIBLE);
        }


        // Set again on each bind so a recycled child row reports its current group and child
        // positions.
        childViewHolder.questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onChildItemClick(v, groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The right arrow shows only for an item flagged as no-additional that is not also flagged
        // for environmental recycling.
        boolean showRightIcon = propertyItem.isNoAdditional()
                && !propertyItem.isEnvironmentalRecycling();
        childViewHolder.arrowIcon.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Returns the first selected item, or null when the values list is null or nothing is
     * selected. If the data marks several items selected, the first one wins.
     */
    private PropertyItem findSelectedItem(PropertyName group) {
        PropertyItem selectedItem = null;
        List<PropertyItem> propertyItems = group.getValues();

        if (propertyItems != null) {
            for (PropertyItem item : propertyItems) {
                if (item.isSelected()) {
                    selectedItem = item;
                    break;
                }
            }
        }

        return selectedItem;
    }


    /**
     * Keeps a single choice by walking the whole values list and marking only the item at
     * childPosition. For example, childPosition 2 in four values leaves only index 2 selected. A
     * position outside the list, such as -1, clears every item. It expects a non-null values list.
     */
    public void setChildSelected(int groupPosition, int childPosition) {
        List<PropertyItem> childList = propertyNames.get(groupPosition).getValues();
        for (int j = 0; j < childList.size(); j++) {
            childList.get(j).setSelected(j == childPosition);
        }
    }

    public boolean isChildSelected(int groupPosition, int childPosition) {
        PropertyItem item = propertyNames.get(groupPosition).getValues().get(childPosition);
        return item.isSelected();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Implemented by the screen to react to group taps (row or icon) and child question-icon taps;
     * positions are those of the current propertyNames list.
     */
    public interface OnRecyclerViewItemClickListener {
        void onGroupItemClick(View view, int groupPosition);
        void onChildItemClick(View view, int groupPosition, int childPosition);
    }


    /**
     * Caches the group row's views so findViewById runs only when a row is first inflated.
     */
    private static class GroupViewHolder {
        ImageView questionIcon;
        TextView nameText;
        TextView numText;
        LinearLayout selectedInfoLayout;
        TextView selectedNameText;
        View shadowView;
        LinearLayout groupLayout;
    }

    /**
     * Caches the child row's views; the layout is inflated once per recycled row.
     */
    private static class ChildViewHolder {
        ImageView questionIcon;
        TextView valueText;
        TextView descText;
        LinearLayout rootLayout;
        ImageView arrowIcon;
    }



}
