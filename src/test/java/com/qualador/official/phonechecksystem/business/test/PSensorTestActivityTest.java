/*
 * Checks the proximity test screen with a fake sensor. The sensor is added to Robolectric's sensor
 * manager before the screen is built, readings are pushed to its listeners, and the result is
 * caught from EventBus when the screen posts it. A far reading followed by a near one must pass
 * the test, show a toast, post exactly one event and finish the screen.
 */
package com.qualador.official.phonechecksystem.business.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.qualador.commonlibrary.BaseApplication;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.R;

/**
 * The proximity test passes once two readings in a row differ, i.e. something came near the
 * sensor and went away again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class PSensorTestActivityTest {

    /**
     * A new test instance starts with an empty list, and onTestFinished fills it.
     */
    private final List<TestFinishedEvent> results = new ArrayList<>();

    /**
     * The default thread mode delivers on the posting thread, so events posted on the main looper
     * are in the list once the looper has run.
     */
    @Subscribe
    public void onTestFinished(TestFinishedEvent event) {
        results.add(event);
    }

    @Before
    public void listen() {
        // Registered before each test so no event from the screen is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // The default bus is process-wide; without unregistering it would keep this instance and
        // its list across tests.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by open; send needs the same Sensor object the screen listens to.
     */
    private Sensor proximity;

    private ActivityController<PSensorTestActivity> open(ShadowSensorManager sensors) {
        // Added before the activity is built, so the screen can find a proximity sensor during
        // setup.
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        sensors.addSensor(proximity);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PSensorTestActivity.class)
                .putExtra("current", 2)
                .putExtra("total", 5);
        return Robolectric.buildActivity(PSensorTestActivity.class, intent).setup();
    }

    private void send(ShadowSensorManager sensors, float distance) {
        // A one-value event, the distance, sent to every listener registered on the manager.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{distance}).build());
    }

    @Test
    public void nearThenFarPasses() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        PSensorTestActivity activity = open(sensors).get();
        assertEquals("距离传感器 2/5", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        send(sensors, 5f);
        // 600 ms of clock lets any delayed handling of the reading run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("one far reading alone decides nothing", results.isEmpty());

        // A near reading right after the far one gives two readings in a row that differ.
        send(sensors, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("检测成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        assertEquals("距离传感器", results.get(0).getPropertyName());
        // State 1 with the status 正常 is the pass result.
        assertEquals(1, results.get(0).getState());
        assertEquals("正常", results.get(0).getStatusName());
        // The screen closes itself after the test passes.
        assertTrue(activity.isFinishing());
    }
}
