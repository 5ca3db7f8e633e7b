/*
 * Binds the product-recycle screen's three layout containers and its price line chart onto the
 * activity by id, with no click handlers. unbind nulls those four fields and the target reference.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductRecycleActivity_ViewBinding<T extends ProductRecycleActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProductRecycleActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent from source or the view has a different type, so
        // a layout change fails at bind time rather than later.
        target.llFirstPage = Utils.findRequiredViewAsType(source, R.id.ll_first_page, "field 'llFirstPage'", LinearLayout.class);
        target.llFirstPageBottom = Utils.findRequiredViewAsType(source, R.id.ll_first_page_bottom, "field 'llFirstPageBottom'", LinearLayout.class);
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_price, "field 'mChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        target.llFirstPage = null;
        target.llFirstPageBottom = null;
        target.llChart = null;
        target.mChart = null;
        this.target = null;
    }
}
