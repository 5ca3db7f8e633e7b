// Replacement for hongyang's base-adapter ViewHolder: a list row's view with its child views found by id and cached.
package com.zhy.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    int position;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    /** Reuses the row's holder, or inflates the layout for a new row. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
