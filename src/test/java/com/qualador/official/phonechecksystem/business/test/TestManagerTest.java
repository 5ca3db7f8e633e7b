/*
 * Drives TestManager without any check screens. A plain Activity hosts it, startTest is asked for
 * the proximity item, and the test reads back the intent it started. A TestFinishedEvent is then
 * posted on the default EventBus by hand. The test checks that the manager's callback fired once,
 * that the result landed in AppConfig's stored properties, and that the state was saved under the
 * item's key. The manager must be registered on the bus before the event is posted.
 */
package com.qualador.official.phonechecksystem.business.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qualador.commonlibrary.BaseApplication;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The run's test manager opens the screen that tests an item by its name, and a finished test's
 * result lands on that item, is stored, and moves the run on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class TestManagerTest {

    private TestManager manager;

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(manager);
    }

    @Test
    public void resultOfTheOpenedTestIsStoredOnItsItem() {
        // A bare Activity is enough as host; its shadow records the intent that startTest starts.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppProperty proximity = new AppProperty("距离传感器", true);
        // A mutable list, passed in as the run's items.
        List<AppProperty> properties = new ArrayList<>(Collections.singletonList(proximity));
        List<String> updated = new ArrayList<>();
        // The callback records each item name it receives and requires fromCancel to be false for
        // a finished test.
        manager = new TestManager(home, (name, fromCancel) -> {
            assertFalse(fromCancel);
            updated.add(name);
        }, properties);
        EventBus.getDefault().register(manager);

        // Position 3 of 7 must travel as the current and total extras.
        manager.startTest(null, proximity, 3, 7);

        Intent started = shadowOf(home).getNextStartedActivity();
        // The item's name alone picks the proximity screen.
        assertEquals(PSensorTestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("current", 0));
        assertEquals(7, started.getIntExtra("total", 0));

        // The name must equal the item's name for the result to land on it; the checks that follow
        // rely on the manager handling the event before post returns.
        EventBus.getDefault().post(new TestFinishedEvent("距离传感器", 2, "异常", Integer.MIN_VALUE));

        assertEquals(Collections.singletonList("距离传感器"), updated);
        // The first stored property carries the posted state and status.
        AppProperty stored = AppConfig.getAppProperties().get(0);
        assertEquals(2, stored.getState());
        assertEquals("异常", stored.getRemark());
        // The state is also stored as an integer under the item's key.
        assertEquals(2, (int) AppConfig.getInteger(proximity.getKey(), 0));
    }
}
