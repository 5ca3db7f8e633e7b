package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动，使目标项对齐顶部
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    protected TopSmoothScroller(Context context) {
        // The superclass reads the display metrics from the context; the speed is fixed below and
        // does not use them.
        super(context);
    }

    @Override   //-1 即 SNAP_TO_START，对齐顶部
    protected int getVerticalSnapPreference() {
        // -1 matches SNAP_TO_START on the horizontal axis as well.
        return -1;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }


    /**
     * 调节速度
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

        // 0.2 ms per pixel, so 1000 px takes about 200 ms.
        return 0.2f;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Adds a further 160 px on top of snapping to the start.
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)+160;
    }


}
