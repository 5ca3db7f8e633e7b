// Replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that tells which row layout it takes.
package com.chad.library.adapter.base.entity;

public class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
