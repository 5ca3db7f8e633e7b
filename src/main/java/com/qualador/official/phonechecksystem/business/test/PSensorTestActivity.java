/*
 * Runs a proximity-sensor check. The listener is registered only while the activity is resumed,
 * and each proximity reading is compared with the one before it. Any change in the reported
 * distance counts as a pass: a toast is shown and the result goes to scheduleResult. The user can
 * report failure with the fail button instead, or leave through the close button, which calls
 * cancelTest.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qualador.aihuishouapp.recycle.utils.ToastUtils;

import java.util.Locale;

public class PSensorTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    private SensorManager sensorManager;
    /**
     * Null until the first reading arrives, so the first event only seeds the comparison and can
     * never pass the test.
     */
    private Float previousDistance;
    private Float distance;

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                distance = event.values[0];

                /// 测试日志
                Log.d("PSensor", "distance = " + distance);

                if (previousDistance != null) {
                    // Compares the boxed values with equals, so a reading of 5.0 followed by 0.0
                    // passes and two equal readings do not. Each later change while resumed calls
                    // scheduleResult again.
                    if (!previousDistance.equals(distance)) {
                        ToastUtils.show(PSensorTestActivity.this ,"检测成功");
                        scheduleResult("正常");
                    }
                }
                previousDistance = distance;
            }
        }


        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected String getTestName() {
        return "距离传感器";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psensor_test);
        ButterKnife.bind(this);
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterListener in onPause, so readings stop reaching the listener while
        // the screen is not in front. previousDistance keeps its value across the pause.
        sensorManager.registerListener(sensorListener,sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
    }
    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        ToastUtils.show(this,"检测失败");
        scheduleDefaultResult("异常");
    }
}
