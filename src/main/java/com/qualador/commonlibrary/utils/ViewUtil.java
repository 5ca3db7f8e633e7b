/*
 * Static helpers that inflate layouts, measure views at their natural size, reposition views by
 * rewriting their margins, and size a GridView to fit all its rows. The margin setters copy the
 * current layout params and move the left/top margins to the given coordinate. They then replace
 * the params with a RelativeLayout or LinearLayout variant.
 */
package com.qualador.commonlibrary.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;

public class ViewUtil {
    /**
     * Returns null when context is null; inflating with no parent means the root layout params
     * from the XML are not applied.
     */
    public static View loadView(Context context,int laytoutId){
        View result = null;
        if(context!=null){
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            if(layoutInflater!=null){
                result = layoutInflater.inflate(laytoutId,null);
            }
        }
        return result;
    }

    /**
     * Measures with UNSPECIFIED specs, so the result is the width the view asks for with no parent
     * limit, not its laid-out width.
     */
    public static int getWidth(View view){
        int w = android.view.View.MeasureSpec.makeMeasureSpec(0,
                android.view.View.MeasureSpec.UNSPECIFIED);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(0,
                android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    public static int getHeight(View view){
        int w = android.view.View.MeasureSpec.makeMeasureSpec(0,
                android.view.View.MeasureSpec.UNSPECIFIED);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(0,
                android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    public static void setLayoutX(View view ,int x) {
        ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // For x = 10 and a width of 100 the margins become left 10 and right 110; top and bottom
        // keep their values.
        margin.setMargins(x, margin.topMargin, x + margin.width, margin.bottomMargin);
        // A view whose parent is a RelativeLayout gets RelativeLayout params and any other view
        // gets LinearLayout params.
        if(view.getParent() instanceof RelativeLayout){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            view.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setLayoutY(View view,int y){
        ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // For y = 20 and a height of 50 the margins become top 20 and bottom 70.
        margin.setMargins(margin.leftMargin, y, margin.rightMargin, y + margin.height);
        // Always switches to RelativeLayout params, whatever the parent type.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        view.setLayoutParams(layoutParams);
    }

    public static void setLayout(View v,int x,int y){
        ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // For x = 10, y = 20, width 100 and height 50 the margins become left 10, top 20, right
        // 110 and bottom 70.
        margin.setMargins(x, y, x + margin.width, y + margin.height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        v.setLayoutParams(layoutParams);
    }
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int grid_colums) {
        // 获取listview的适配器
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Reads the GridView's private fields by reflection; a column count read there replaces
        // the grid_colums argument, which is used only when that read fails.
        Class c=gridView.getClass();
        int verticalSpacing =0;
        try
        {
            Field field = c.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            grid_colums = (Integer)field.get(gridView);

            Field field2 = c.getDeclaredField("mVerticalSpacing");
            field2.setAccessible(true);
            verticalSpacing = (Integer)field2.get(gridView);
        }
        catch (Exception e)
        {
            // spacing stays 0 when the fields can't be read
        }
        int totalHeight = 0;
        // 计算行数
        int lines = 0;
        // Rounds up: 7 items in 3 columns give 7 / 3 + 1 = 3 rows, and 6 items give exactly 2; a
        // column count of 0 throws ArithmeticException.
        if(listAdapter.getCount() % grid_colums > 0)
        {
            lines = listAdapter.getCount() / grid_colums + 1;
        }else
        {
            lines = listAdapter.getCount() / grid_colums;
        }
        // Measures only the first lines adapter items, one per row, and takes each one's height as
        // that row's height.
        for (int i = 0; i < lines; i++) {
            // 获取listview的每一个item
            View listItem = listAdapter.getView(i, null, gridView);
            // 获取item的高度和
            listItem.measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, so each height is the item's natural height.
            totalHeight += listItem.getMeasuredHeight();
        }
        // 获取listview的布局参数
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // 设置高度
        params.height = totalHeight+verticalSpacing*(lines-1);
        gridView.setLayoutParams(params);
    }
}
