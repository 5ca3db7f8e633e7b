/*
 * Draws the small divider drawable as a horizontal line under each list item, with an optional
 * line above the first item. getItemOffsets reserves the drawable's intrinsic height below every
 * item, and above adapter position 0 when showTopDivider is set. onDraw paints into that reserved
 * space. withPadding insets the bottom lines by two dimension resources, while the top line always
 * spans the full padded width of the list.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 垂直分割线item
 */

public class VerticalDivider extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private Context context;
    private boolean withPadding;
    private boolean showTopDivider;

    public VerticalDivider(Context context,boolean showTopDivider, boolean withPadding) {
        this.context = context;
        this.divider = context.getResources().getDrawable(R.drawable.divider_small);
        this.showTopDivider = showTopDivider;
        this.withPadding = withPadding;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts just under the child's bottom margin and is as tall as the
            // drawable, filling the bottom offset.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            int paddingLeft =0,paddingRight = 0;
            if(withPadding) {
                paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.divider_padding_left);
                paddingRight = context.getResources().getDimensionPixelSize(R.dimen.divider_padding_right);
            }
            divider.setBounds(left + paddingLeft, top, right - paddingRight, bottom);
            divider.draw(c);
            // i counts the children currently attached, so this line goes above whichever child is
            // first on screen. The offset above is reserved only for adapter position 0.
            if(showTopDivider && i==0){
                final int top2 = child.getTop() + params.topMargin;
                // bottom2 lies above top2, so the bounds run from bottom2 down to top2 and fill
                // the reserved top offset.
                final int bottom2 = top2 - divider.getIntrinsicHeight();
                divider.setBounds(left , bottom2, right, top2);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = divider.getIntrinsicHeight();
        if(showTopDivider && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }
}
