/*
 * Shows a minimal call-function test screen that reports a cancellation when closed. Its title is
 * the test name followed by the position; for example, position 2 of 5 gives the name followed by
 * (2/5).
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

public class DemoTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephony_test);
        ButterKnife.bind(this);
        titleText.setText(String.format(Locale.getDefault(), "%s(%d/%d)", getTestName(), currentIndex, totalCount));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick
    public void onClickClose() {
        // Reports the test as canceled and closes the screen through BaseTestActivity.
        cancelTest();
    }

    @Override
    protected String getTestName() {
        return "通话功能";
    }
}
