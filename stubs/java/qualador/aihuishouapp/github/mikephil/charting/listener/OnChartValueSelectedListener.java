// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.listener;

import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;

/** Hears which point of the chart is chosen. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
