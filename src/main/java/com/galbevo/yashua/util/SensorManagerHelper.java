/*
 * Keeps the previous accepted accelerometer reading and its time, so each new reading is compared
 * with the last accepted one. Readings that arrive sooner than the interval are ignored and do not
 * move that reference point. The listener may be set before or after registration; with none set,
 * shakes are measured but not reported.
 */
package com.galbevo.yashua.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detector on the accelerometer. Listening starts in the constructor and ends with stop().
 * A shake is a change in acceleration faster than SPEED_SHRESHOLD between two readings at least
 * UPTATE_INTERVAL_TIME ms apart.
 */
public class SensorManagerHelper implements SensorEventListener {

    private static final int SPEED_SHRESHOLD = 4500;
    private static final int UPTATE_INTERVAL_TIME = 50;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX, lastY, lastZ;
    private long lastUpdateTime;

    public SensorManagerHelper(Context context) {
        // The application context is used so that the helper does not hold an activity.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        // With no sensor service or no accelerometer, no events arrive, so no shake is ever
        // reported.
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        if (interval < UPTATE_INTERVAL_TIME) return;
        // lastUpdateTime starts at 0, so the first reading only seeds lastX, lastY and lastZ. Its
        // difference from 0,0,0 would otherwise look like a large shake.
        boolean first = lastUpdateTime == 0;
        lastUpdateTime = now;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        if (first) return;
        // The change per millisecond is scaled by 10000. A change of magnitude 30 over 50 ms gives
        // 30 / 50 × 10000 = 6000, which is a shake. A change of 20 over 50 ms gives 4000, which is
        // not.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
