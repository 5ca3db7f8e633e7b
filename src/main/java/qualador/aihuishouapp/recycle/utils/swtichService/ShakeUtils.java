/*
 * Detects a shake from accelerometer readings and then shows a dialog with the environment code
 * and the base URL. startListening registers this object with the sensor service and stopListening
 * removes it. The listener holds the activity, so each start needs a matching stop.
 * onSensorChanged keeps lastShake across calls to space the dialogs apart.
 */
package qualador.aihuishouapp.recycle.utils.swtichService;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.appcompat.app.AlertDialog;

import qualador.aihuishouapp.recycle.common.DevEnvironmentUtil;
import qualador.aihuishouapp.recycle.common.DubaiConfig;

/**
 * Shaking the phone shows which server environment the app talks to (its code and base address).
 */
public class ShakeUtils implements SensorEventListener {
    /**
     * About 26.5 m/s². The measured magnitude includes gravity, so a phone at rest reads about 9.8
     * and never triggers.
     */
    private static final float SHAKE_ACCELERATION = 2.7f * SensorManager.GRAVITY_EARTH;
    private static final long SHAKE_INTERVAL_MS = 1500;

    private final Activity activity;
    private final SensorManager sensorManager;
    /**
     * Starts at 0, so the first strong reading always passes the interval check.
     */
    private long lastShake;

    public ShakeUtils(Activity activity) {
        this.activity = activity;
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    public void startListening() {
        if (sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Example: x = 20, y = 15 and z = 9.8 give sqrt(721.04), about 26.85, which is above the
        // threshold.
        double acceleration = Math.sqrt(x * x + y * y + z * z);
        long now = System.currentTimeMillis();
        // Shows at most one dialog per 1.5 seconds, and none on a finishing activity.
        if (acceleration > SHAKE_ACCELERATION && now - lastShake > SHAKE_INTERVAL_MS && !activity.isFinishing()) {
            lastShake = now;
            new AlertDialog.Builder(activity)
                    .setTitle("当前环境")
                    .setMessage("环境：" + DevEnvironmentUtil.getEnvironment() + "\n服务器：" + DubaiConfig.getBaseUrl())
                    .setPositiveButton("确定", null)
                    .show();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
