// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.components;

/** The text in the chart's corner. */
public class Description {
    /**
     * Never drawn here, unlike the library.
     */
    boolean enabled = true;
    String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }
}
