package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for one hot-product tag; it holds the product so the click can open that product's
 * page.
 */
final class SearchHomeFragment$$Lambda$7 implements View.OnClickListener {
    private final SearchHomeFragment fragment;
    private final AppHotProduct product;

    SearchHomeFragment$$Lambda$7(SearchHomeFragment searchHomeFragment, AppHotProduct appHotProduct) {
        this.fragment = searchHomeFragment;
        this.product = appHotProduct;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.onHotProductClick(this.product, view);
        // Tracking runs after navigation has been requested, in the same order as in the
        // recent-search handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
