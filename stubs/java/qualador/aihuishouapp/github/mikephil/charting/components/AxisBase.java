// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.components;

import android.graphics.Color;

import qualador.aihuishouapp.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: whether it shows, its labels, grid and line, and a range fixed by hand. */
public class AxisBase {
    boolean enabled = true;
    int textColor = Color.DKGRAY;
    /**
     * Grid-line and axis-line flags are stored but never drawn, while the library draws both by
     * default.
     */
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int labelCount = 6;
    boolean forceLabels;
    IAxisValueFormatter valueFormatter;
    Float axisMinimum;
    Float axisMaximum;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    /** How many labels; with {@code force} exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Ranges set on the x or right axis are ignored by LineChart here, unlike the library.
     */
    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /** The minimum follows the data again. */
    public void resetAxisMinimum() {
        this.axisMinimum = null;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
