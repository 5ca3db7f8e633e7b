// Replacement for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter: each item's type picks its row layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /** Declared again so that raw subclasses override it as convert(BaseViewHolder, MultiItemEntity). */
    @Override
    protected abstract void convert(K helper, T item);

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type never passed to addItemType gives layout id 0 in this stub, where the library
        // falls back to its TYPE_NOT_FOUND default.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
