/*
 * Turns sensor readings into shake events by scaling each update into units of gravity, taking the
 * overall magnitude and calling the listener's onShake when it passes a fixed limit. Both
 * callbacks do nothing once this instance is in the logger's disabled set.
 */
package app.input;

import callback.PlatformAdapter;
import safety.ExceptionLogger;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.jetbrains.annotations.NotNull;

public final class ShakeDetector implements SensorEventListener {
    public PlatformAdapter listener;

    public final void onAccuracyChanged(@NotNull Sensor sensor, int accuracy) {
        if (!ExceptionLogger.disabledObjects.contains(this)) {
        }
    }

    public final void onSensorChanged(@NotNull SensorEvent sensorEvent) {
        if (!ExceptionLogger.disabledObjects.contains(this)) {
            try {
                PlatformAdapter platformAdapter = this.listener;
                if (platformAdapter != null) {
                    float[] values = sensorEvent.values;
                    // Dividing by standard gravity makes a device at rest read about 1 g; a 25
                    // m/s² jolt works out to about 2.55 g, which passes the limit.
                    double x = values[0] / SensorManager.GRAVITY_EARTH;
                    double y = values[1] / SensorManager.GRAVITY_EARTH;
                    double z = values[2] / SensorManager.GRAVITY_EARTH;
                    // Total acceleration in units of g; above 2.3 g counts as a shake
                    if (Math.sqrt(z * z + (y * y + x * x)) > 2.3d) {
                        platformAdapter.onShake();
                    }
                }
                return;
            } catch (Throwable throwable) {
                ExceptionLogger.handleThrowable(this, throwable);
            }
        }
    }
}
