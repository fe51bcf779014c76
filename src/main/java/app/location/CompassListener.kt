/*
 * Turns rotation-vector sensor readings into a compass heading in degrees and publishes it through
 * the tracker's headingFlow. Each event is remapped for the current display rotation, shifted by
 * the tracker's declination, then low-pass filtered. The filter's sin and cos sums are kept on
 * LocationTracker, not here, so they carry over from one event to the next.
 */
package app.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CompassListener(private val tracker: LocationTracker) : SensorEventListener {
    private val rotationMatrix = FloatArray(9)
    private val remappedMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        // If the display lookup throws, the heading is computed as if the screen were upright.
        val rotation = try {
            (tracker.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
                .getDisplay(android.view.Display.DEFAULT_DISPLAY).rotation
        } catch (e: Exception) {
            android.view.Surface.ROTATION_0
        }
        val (axisX, axisY) = when (rotation) {
            android.view.Surface.ROTATION_90 -> Pair(SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X)
            android.view.Surface.ROTATION_180 -> Pair(SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y)
            android.view.Surface.ROTATION_270 -> Pair(SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X)
            else -> Pair(SensorManager.AXIS_X, SensorManager.AXIS_Y)
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix)
        SensorManager.getOrientation(remappedMatrix, orientation)

        var azimuth = Math.toDegrees(orientation[0].toDouble()) + tracker.declination
        azimuth = Math.toRadians(azimuth)

        // The filter works on sin and cos rather than on the angle, which avoids a jump at north:
        // readings of 359° and 1° average to about 0°, not 180°.
        val alpha = 0.15
        tracker.smoothedSin = alpha * sin(azimuth) + (1 - alpha) * tracker.smoothedSin
        tracker.smoothedCos = alpha * cos(azimuth) + (1 - alpha) * tracker.smoothedCos

        var resultAngle = Math.toDegrees(atan2(tracker.smoothedSin, tracker.smoothedCos))
        // atan2 returns -180 to 180, so -90 becomes 270. Because atan2 ignores scale, the first
        // event after the sums start at zero still gives the raw azimuth.
        resultAngle = (resultAngle + 360.0) % 360.0

        tracker.headingFlow.value = resultAngle
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
