// Replacement for FlycoTabLayout's CommonTabLayout: a horizontal row of tabs (the screens here only bind it).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommonTabLayout extends LinearLayout {
    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub draws no tabs or indicator and has no setTabData, unlike FlycoTabLayout.
        setOrientation(HORIZONTAL);
    }
}
