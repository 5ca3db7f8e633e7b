// Replacement for DialogPlus's ViewHolder: a dialog content holder around a ready view.
package com.orhanobut.dialogplus;

import android.view.View;

public class ViewHolder implements Holder {
    private final View contentView;

    public ViewHolder(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public View getInflatedView() {
        return contentView;
    }
}
