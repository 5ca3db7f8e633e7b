// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets;

import qualador.aihuishouapp.github.mikephil.charting.data.Entry;

import java.util.List;

/** The points of one line and how it is drawn. */
public interface ILineDataSet {

    List<Entry> getValues();
}
