// Replacement for youth Banner's BannerImageHolder: a page holding one ImageView.
package com.youth.banner.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }
}
