// Stand-in for the part of the bundled chart library the price-trend chart uses: it draws the data it is given.
package qualador.aihuishouapp.github.mikephil.charting.components;

/** The key of the lines; with form NONE it draws nothing. */
public class Legend {

    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }

    /**
     * Never drawn here, unlike the library's legend.
     */
    LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
