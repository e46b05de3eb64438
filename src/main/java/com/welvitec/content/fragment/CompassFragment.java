/*
 * Shows a compass heading from the accelerometer and magnetic-field sensors. Sensor listening runs
 * only between onResume and onPause. Each reading updates the stored gravity or field vector. Once
 * both vectors give a rotation matrix, the azimuth becomes whole degrees, a direction name and a
 * counter-rotation of the dial image.
 */
package com.welvitec.content.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welvitec.R;
import com.welvitec.base.BaseFragment;
import com.welvitec.databinding.FragmentCompassBinding;

public class CompassFragment extends BaseFragment<FragmentCompassBinding> implements SensorEventListener {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final float[] gravity = new float[3], geomagnetic = new float[3];
    private SensorManager sensorManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_compass;
    }

    @Override
    protected void initListeners() {
        // This must run before onResume, which registers both sensors with this manager.
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer events fill gravity, and events from any other sensor type fill
        // geomagnetic. Only the first three values are copied.
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
        float[] r = new float[9], orientation = new float[3];
        // False until both sensors have given a usable reading.
        if (SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            // Azimuth comes back in radians from -π to π. Adding 360 before the modulo maps
            // negative headings into 0 to 359, so -90° becomes 270.
            int degree = (int) (Math.round(Math.toDegrees(SensorManager.getOrientation(r, orientation)[0])) + 360) % 360;
            // Eight 45° sectors are centred on the names: 22 maps to 北, 23 to 东北, 270 to 西, and
            // 338 reaches index 8, which wraps back to 北.
            binding.tvDegree.setText(DIRECTIONS[(degree * 2 + 45) / 90 % 8] + " " + degree + "°");
            // The dial turns against the heading, so a heading of 90 rotates it by -90°.
            binding.ivCompass.setRotation(-degree);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }
}
