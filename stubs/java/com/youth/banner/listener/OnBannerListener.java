// Replacement for youth Banner's OnBannerListener (2.x form): a click on a page with its data and position.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
