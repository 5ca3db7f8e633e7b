// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.components;

/** A vertical axis of the chart. */
public class YAxis extends AxisBase {
}
