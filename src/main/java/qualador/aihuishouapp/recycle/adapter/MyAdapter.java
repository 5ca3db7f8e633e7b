/*
 * A ListView adapter that shows each operate bean's text in its own row. It reuses inflated rows
 * through a view holder stored as the row's tag, and it draws a divider above every row except the
 * first.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OperateBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The list is kept as passed, not copied, and the count and rows are read from it on each
     * call.
     */
    private List<OperateBean> operates;

    public MyAdapter(Context context,List<OperateBean> operates) {
        inflater = LayoutInflater.from(context);
        this.operates = operates;
    }

    @Override
    public int getCount() {
        return operates.size();
    }

    @Override
    public Object getItem(int position) {
        return operates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also used as the id, so an id follows its position and not its item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. On reuse, the holder kept in
        // the tag saves the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_operate_listview, parent,
                    false);
            holder = new ViewHolder();
            holder.operateText = (TextView) convertView
                    .findViewById(R.id.tv_operate_str);
            holder.lineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OperateBean myListItem = operates.get(position);
        holder.operateText.setText(myListItem.getOperateStr());
        // Visibility is set in both branches because a recycled row may come from another
        // position. Row 0 hides its divider, and rows 1 and later show it.
        if(position==0){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView operateText;
        View lineView;
    }


}
