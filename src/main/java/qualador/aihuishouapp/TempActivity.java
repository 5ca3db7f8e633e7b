/*
 * Test screen for click tracking. The button and onViewClick each record the click with Sensors
 * Data and GrowingIO, then show a short toast naming the clicked view. getLayoutId supplies the
 * layout and initViewsAndEvents wires the button.
 */
package qualador.aihuishouapp;

import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;

import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

/**
 * 埋点测试页面
 */

public class TempActivity extends BaseCompatActivity {

    @Override
    protected void initViewsAndEvents() {
        setupTestButton();
    }

    /**
     * This method is public and takes a single View, the shape a layout's android:onClick
     * attribute needs. Unlike the button listener, it also calls SensorsDataUtil.track.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onViewClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        Toast toast = Toast.makeText(this, "View:" + view.toString(), Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
        SensorsDataUtil.track();
    }

    private void setupTestButton() {
        findViewById(R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Here this is the anonymous listener, not the activity, so the toast below needs
                // TempActivity.this as its context.
                VdsAgent.onClick(this, v);
                Toast toast = Toast.makeText(TempActivity.this, "View:" + v.toString(), Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_temp;
    }
}
