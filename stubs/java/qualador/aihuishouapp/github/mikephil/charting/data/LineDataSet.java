// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line: its points, colour and width, point circles, the fill below it and the highlight line. */
public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private final String label;
    int color = Color.BLACK;
    int circleColor = Color.BLACK;
    float lineWidth = 1f;
    float circleRadius = 3f;
    boolean drawCircles = true;
    /**
     * Circle hole, value text, value size and form size are stored but never read by LineChart, so
     * setting them changes nothing.
     */
    boolean drawCircleHole = true;
    boolean drawValues = true;
    float valueTextSize = 9f;
    boolean drawFilled;
    Drawable fillDrawable;
    int fillColor = Color.BLACK;
    boolean drawHighlightIndicators = true;
    boolean drawVerticalHighlightIndicator = true;
    float highlightLineWidth = 1f;
    int highLightColor = Color.GRAY;
    float formSize = 8f;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        // The library's version turns the horizontal highlight line on or off too; this flag is
        // never read.
        this.drawHighlightIndicators = enabled;
        this.drawVerticalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlightIndicator = enabled;
    }

    public void setHighlightLineWidth(float highlightLineWidth) {
        this.highlightLineWidth = highlightLineWidth;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlightIndicator;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
