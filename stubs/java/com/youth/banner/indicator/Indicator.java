// Replacement for youth Banner's Indicator: the view that shows which page of how many is shown.
package com.youth.banner.indicator;

import android.view.View;

public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);

    void setIndicatorNormalWidth(int width);

    void setIndicatorSelectedWidth(int width);

    void setIndicatorNormalColor(int color);

    void setIndicatorSelectedColor(int color);

    void setIndicatorSpace(int space);

    void setIndicatorRadius(int radius);
}
