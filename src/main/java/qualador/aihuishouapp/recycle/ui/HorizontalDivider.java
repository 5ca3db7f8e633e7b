/*
 * getItemOffsets reserves room below rows and above the first, and onDraw paints the drawable into
 * that room for each visible child. Both use height() and the same position tests, so the drawing
 * matches the reserved space. The height comes from the drawable's own height or else from bounds
 * set at construction.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the rows of a list, and optionally above the first and below the last row.
 */
public class HorizontalDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean showFirst;
    private final boolean showLast;

    /** A thin grey line between rows; {@code showFirst} and {@code showLast} add one at the top and the bottom. */
    public HorizontalDivider(Context context, boolean showFirst, boolean showLast) {
        // The line is half the screen density in pixels, at least 1: 1 px at density 2, 1 px at
        // density 3 (1.5 cast down), 2 px at density 4. A ColorDrawable has no intrinsic height,
        // so the height is kept in its bounds instead.
        this(new ColorDrawable(Color.parseColor("#EEEEEE")), (int) Math.max(1, context.getResources().getDisplayMetrics().density / 2),
                showFirst, showLast);
    }

    /** The given drawable between rows. */
    public HorizontalDivider(Context context, int dividerRes) {
        // Height 0 leaves the bounds alone, so height() uses the drawable's intrinsic height; a
        // null drawable means nothing is reserved or drawn.
        this(ContextCompat.getDrawable(context, dividerRes), 0, false, false);
    }

    HorizontalDivider(Drawable divider, int height, boolean showFirst, boolean showLast) {
        this.divider = divider;
        if (height > 0 && divider != null) {
            divider.setBounds(0, 0, 0, height);
        }
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    private int height() {
        if (divider == null) {
            return 0;
        }
        int intrinsic = divider.getIntrinsicHeight();
        // Bounds start as (0,0,0,height). After onDraw they hold the last line drawn, which has
        // the same height, so the result stays stable.
        return intrinsic > 0 ? intrinsic : Math.max(1, divider.getBounds().height());
    }

    @Override
    public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == 0 && showFirst) {
            outRect.top = height();
        }
        // Every row but the last gets a bottom gap, and the last gets one only with showLast. In a
        // list of 5 rows, positions 0 to 3 get one.
        if (position < count - 1 || showLast) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = height();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0 && showFirst) {
                divider.setBounds(left, child.getTop() - height, right, child.getTop());
                divider.draw(canvas);
            }
            if (position < count - 1 || showLast) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + height);
                divider.draw(canvas);
            }
        }
    }
}
