/*
 * A chart marker whose inflated layout is thrown away and replaced by one text view built in code,
 * styled as white text on a rounded orange bubble. On each highlight its text is set to the
 * entry's price before the base class handles the marker.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import qualador.aihuishouapp.github.mikephil.charting.components.MarkerView;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.recycle.utils.FloatUtils;

/**
 * The price of the chosen day on the price-trend chart, in a small bubble over the point.
 */
public class MyMarkerView extends MarkerView {
    private final TextView priceView;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Clears whatever layoutResource inflated, so priceView is the only child and the layout
        // passed in has no visible effect.
        removeAllViews();
        priceView = new TextView(context);
        priceView.setTextColor(Color.WHITE);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        priceView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.parseColor("#FFAA00"));
        // The corner radius equals the side padding (6 dp in pixels), so the vertical padding,
        // being half of it, gives a pill-like shape.
        bubble.setCornerRadius(padding);
        priceView.setBackground(bubble);
        addView(priceView);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A null entry shows blank text; otherwise the y value is formatted by
        // FloatUtils.formatTrimmed and prefixed with ¥, all before super.refreshContent runs.
        priceView.setText(e == null ? "" : "¥" + FloatUtils.formatTrimmed(e.getY()));
        super.refreshContent(e, highlight);
    }
}
