// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import qualador.aihuishouapp.github.mikephil.charting.components.Description;
import qualador.aihuishouapp.github.mikephil.charting.components.Legend;
import qualador.aihuishouapp.github.mikephil.charting.components.MarkerView;
import qualador.aihuishouapp.github.mikephil.charting.components.XAxis;
import qualador.aihuishouapp.github.mikephil.charting.components.YAxis;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.data.LineData;
import qualador.aihuishouapp.github.mikephil.charting.data.LineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A line chart: each line through its points scaled into the chart area, the area below filled, x labels below,
 * and a chosen point (by tap or {@link #highlightValue}) marked with a vertical line and the marker view.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * Only this axis's minimum and maximum are read, to scale y; no y labels, lines or grid are
     * drawn and the right axis is never read, whereas the library draws both y axes.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    /**
     * These three flags are stored but never read, so the chart neither zooms nor fills a grid
     * background as the library can.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Extra space in dp beside the chart area. */
    public void setExtraLeftOffset(float offset) {
        extraLeft = dp(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTop = dp(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRight = dp(offset);
    }

    /** Chooses the point of line {@code dataSetIndex} at x (or none when there is none) and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = entryAt(x, dataSetIndex);
        highlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        if (listener != null) {
            if (entry == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    private Entry entryAt(float x, int dataSetIndex) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set == null) {
            return null;
        }
        Entry nearest = null;
        for (Entry entry : set.getValues()) {
            if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = entry;
            }
        }
        return nearest;
    }

    private float pixelX(float x) {
        float span = data.getXMax() - data.getXMin();
        return content.left + (span <= 0 ? content.width() / 2 : (x - data.getXMin()) / span * content.width());
    }

    private float pixelY(float y) {
        Float min = axisLeft.getAxisMinimum();
        Float max = axisLeft.getAxisMaximum();
        float low = min != null ? min : data.getYMin();
        float high = max != null ? max : data.getYMax();
        float span = high - low;
        return content.bottom - (span <= 0 ? content.height() / 2 : (y - low) / span * content.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelSpace = dp(20);
        content.set(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop,
                getWidth() - getPaddingRight() - extraRight, getHeight() - getPaddingBottom() - labelSpace);
        if (data == null || data.getDataSetCount() == 0 || content.width() <= 0 || content.height() <= 0) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawLine(canvas, set);
        }
        drawXLabels(canvas);
        drawHighlight(canvas);
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        // Any other ILineDataSet is drawn with LineDataSet defaults, as this interface carries no
        // style.
        LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : new LineDataSet(values, "");
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            float px = pixelX(values.get(i).getX());
            float py = pixelY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        if (style.isDrawFilled()) {
            Path fill = new Path(path);
            fill.lineTo(pixelX(values.get(values.size() - 1).getX()), content.bottom);
            fill.lineTo(pixelX(values.get(0).getX()), content.bottom);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            if (style.getFillDrawable() != null) {
                style.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                style.getFillDrawable().draw(canvas);
            } else {
                canvas.drawColor(Color.argb(80, Color.red(style.getFillColor()),
                        Color.green(style.getFillColor()), Color.blue(style.getFillColor())));
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.getColor());
        paint.setStrokeWidth(dp(style.getLineWidth()));
        canvas.drawPath(path, paint);
        // Circles stay solid and no value text is drawn; by default the library adds circle holes
        // and value labels.
        if (style.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getCircleColor());
            for (Entry entry : values) {
                canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), dp(style.getCircleRadius()), paint);
            }
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = xAxis.getLabelCount();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + dp(14) : content.top - dp(4);
        for (int i = 0; i < count; i++) {
            float value = data.getXMin() + (data.getXMax() - data.getXMin()) * i / (count - 1);
            // Labels are always exactly count, evenly spread, with x rounded before formatting;
            // the library passes raw values and picks round steps unless forced.
            canvas.drawText(xAxis.getFormattedLabel(Math.round(value)), pixelX(value), y, paint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float px = pixelX(highlight.getX());
        float py = pixelY(highlight.getY());
        // No horizontal highlight line is drawn, unlike the library's default.
        if (set instanceof LineDataSet && ((LineDataSet) set).isVerticalHighlightIndicatorEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(((LineDataSet) set).getHighLightColor());
            paint.setStrokeWidth(dp(((LineDataSet) set).getHighlightLineWidth()));
            canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
        if (marker != null) {
            marker.refreshContent(entryAt(highlight.getX(), highlight.getDataSetIndex()), highlight);
            marker.draw(canvas, px, py);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || (dragEnabled && event.getAction() == MotionEvent.ACTION_MOVE)) {
            float span = data.getXMax() - data.getXMin();
            float x = content.width() <= 0 ? data.getXMin()
                    : data.getXMin() + (event.getX() - content.left) / content.width() * span;
            // Only the first line is searched; the library picks the nearest point over all lines.
            highlightValue(x, 0);
        }
        return true;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
