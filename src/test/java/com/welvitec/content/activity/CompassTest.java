/*
 * Drives CompassActivity under Robolectric with a fake accelerometer and magnetometer on the
 * shadow sensor manager, feeds readings to its listeners and checks the heading text and dial
 * rotation they yield. Pausing must then leave no sensor listener, and the up button must finish
 * the activity.
 */
package com.welvitec.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ShadowSensorManager sensors;

    private void send(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    @Test
    public void headingFromSensors() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Added before setup() so the sensors exist when the activity is built.
        sensors.addSensor(accel);
        sensors.addSensor(magnetic);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity activity = controller.get();
        assertEquals("指南针", activity.getSupportActionBar().getTitle());
        TextView degree = activity.findViewById(R.id.tvDegree);
        ImageView dial = activity.findViewById(R.id.ivCompass);

        // Lying flat; north to the front left, then to the right.
        send(accel, 0f, 0f, 9.81f);
        // Gravity lies wholly on z, so the phone is flat and only the field's x and y count: (-20,
        // 20) puts north to the front left, so the front faces 45° east of north.
        send(magnetic, -20f, 20f, -40f);
        assertEquals("东北 45°", degree.getText().toString());
        // The dial turns by minus the heading, which keeps its north mark on north.
        assertEquals(-45f, dial.getRotation(), 0.01f);
        send(magnetic, 20f, 0f, -40f);
        // North to the right (+x) leaves the front facing west; 270 rather than -90 shows headings
        // are kept within 0–360.
        assertEquals("西 270°", degree.getText().toString());

        controller.pause();
        assertTrue(sensors.getListeners().isEmpty());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
