/*
 * Title bar that inflates title_bar_layout into itself and keeps references to its container, back
 * and more areas, three text views and two images. A nested click listener finishes an Activity.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TitleBar extends LinearLayout {

    private RelativeLayout titleBarLayout;

    private LinearLayout backLayout, moreLayout;

    private TextView titleText, leftText, rightText;

    private ImageView leftImage,rightImage;

    private Context context;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0, so inflation and
     * lookups run once on every construction path.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this);

        initViews();
    }

    /**
     * Each lookup assumes the inflated layout contains that id; a missing id leaves the field
     * null.
     */
    private void initViews() {
        titleBarLayout = findViewById(R.id.rl_title_bar_view);
        backLayout = findViewById(R.id.ll_title_bar_back);
        moreLayout = findViewById(R.id.ll_title_bar_more);
        titleText = findViewById(R.id.tv_title_text);
        leftText = findViewById(R.id.tv_title_left_text);
        rightText = findViewById(R.id.tv_title_right_text);
        leftImage = findViewById(R.id.iv_title_left_img);
        rightImage = findViewById(R.id.iv_title_right_img);

    }

    /**
     * Reports the click to both analytics helpers and then finishes activity. activity must be
     * assigned before any click, because onClick uses it without a check.
     */
    private static class FinishActivityClickListener implements View.OnClickListener {
        Activity activity;
        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            VdsAgent.onClick(this, v);
            activity.finish();
        }
    }
}
