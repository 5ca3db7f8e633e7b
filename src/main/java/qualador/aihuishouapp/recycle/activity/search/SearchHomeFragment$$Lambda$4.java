package qualador.aihuishouapp.recycle.activity.search;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for one recent-search tag, which forwards the captured TextView to the fragment.
 */
final class SearchHomeFragment$$Lambda$4 implements View.OnClickListener {
    private final SearchHomeFragment fragment;
    private final TextView textView;

    SearchHomeFragment$$Lambda$4(SearchHomeFragment searchHomeFragment, TextView textView) {
        this.fragment = searchHomeFragment;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.fragment.onRecentSearchClick(this.textView, view);
        // Reports the click to Sensors Data tracking after the fragment has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
