/*
 * A TextureView subclass that adds no behaviour. Its three constructors match TextureView's, so it
 * can be built in code or inflated from a layout, with or without a style.
 */
package com.qualador.official.phonechecksystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview of the front camera test, placed in its layout.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
