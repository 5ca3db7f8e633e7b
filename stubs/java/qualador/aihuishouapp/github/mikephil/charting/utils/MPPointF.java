// Stand-in for the bundled chart library's point class that ViewPortHandler hands out.
package qualador.aihuishouapp.github.mikephil.charting.utils;

/** A point in chart pixels. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Each call gives a new point here, where the chart library's getInstance takes a point from
     * its pool.
     */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
