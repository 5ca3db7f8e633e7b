/*
 * FrameLayout that caps the height passed to its measurement at Util.dip2px(360) and keeps the
 * parent's measure mode unchanged.
 */
package qualador.aihuishouapp.recycle.ui;

import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设置最大的高度限制
 */
public class MaxFrameLayout extends FrameLayout {

    public MaxFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // If the cap comes to 1080px, an AT_MOST or EXACTLY 1500 becomes 1080 in the same mode,
        // while 800 passes through unchanged.
        int height = Util.dip2px(getContext(), 360);
        //设置显示的最大高度
        if (heightmode == MeasureSpec.EXACTLY && size > height) {
            size = height;
        }
        if (heightmode == MeasureSpec.UNSPECIFIED && size > height) {
            size = height;
        }
        if (heightmode == MeasureSpec.AT_MOST) {
            size = size > height ? height : size;
        }
        // Only the size is replaced, so an EXACTLY parent still gets exactly the capped height,
        // and the width is untouched.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, heightmode));
    }
}
