// Replacement for youth Banner 1.x's ImageLoaderInterface: makes a page's view and shows one image item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
