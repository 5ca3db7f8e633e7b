// Replacement for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter: a BaseQuickAdapter for rows that can be dragged.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * Adds no drag or swipe methods in this stub, unlike the library class, which offers
 * enableDragItem and enableSwipeItem.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
