/*
 * Gathers position fixes from the phone's GPS and network providers, optionally from a Bluetooth
 * receiver, and a compass heading, and exposes each as a StateFlow. start calls stop first and
 * then registers every source, so the two always pair. onLocation turns phone locations into
 * GpsFix values, filtering them by timing, provider and accuracy, and refreshes the declination
 * that CompassListener reads. The tracker itself is handed to CompassListener and
 * BluetoothCoroutine, which reach its public mutable fields directly.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import app.bluetooth.BluetoothCoroutine
import app.localization.Localizer
import com.welbevel.teren.App
import com.welbevel.teren.data.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class LocationTracker(
    val context: App,
    val scope: CoroutineScope
) {
    /**
     * The writable flows are public for the listeners; fix, status and heading are read-only views
     * of the same flows.
     */
    val positionFlow = MutableStateFlow<GpsFix?>(null)
    @JvmField val fix: StateFlow<GpsFix?> = positionFlow

    val statusFlow = MutableStateFlow("")
    @JvmField val status: StateFlow<String> = statusFlow

    val headingFlow = MutableStateFlow<Double?>(null)
    @JvmField val heading: StateFlow<Double?> = headingFlow

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    var gpsListener: GpsLocationListener? = null
    var btJob: Job? = null

    var lastFixMillis = 0L
    var tracking = false

    var sensorRegistered = false
    val compassListener = CompassListener(this)

    var declination = 0f
    var smoothedSin = 0.0
    var smoothedCos = 0.0

    fun onLocation(location: Location) {
        // A location arriving less than 5000 ms after lastFixMillis is dropped before any other
        // check.
        if (System.currentTimeMillis() - lastFixMillis < 5000L) return

        val mock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            @Suppress("DEPRECATION")
            location.isFromMockProvider
        }
        val current = positionFlow.value

        // A network location never replaces a fix from any source other than PHONE while that fix
        // is younger than 10 s.
        if (current != null && location.provider == LocationManager.NETWORK_PROVIDER && current.source != FixSource.PHONE && System.currentTimeMillis() - current.time < 10_000L) {
            return
        }

        if (current != null && location.provider == LocationManager.NETWORK_PROVIDER) {
            // A missing accuracy counts as 99 m. For example, against a recent fix with no
            // accuracy, a network location of 150 m is dropped, but one of 40 m is kept.
            val curAcc = current.accuracyMeters ?: 99.0
            if (curAcc < location.accuracy && System.currentTimeMillis() - current.time < 10_000L) return
        }

        val newFix = GpsFix(
            location.latitude,
            location.longitude,
            if (location.hasAccuracy()) location.accuracy.toDouble() else null,
            if (mock) FixSource.MOCK else FixSource.PHONE,
            System.currentTimeMillis(),
            if (location.hasBearing() && location.hasSpeed() && location.speed > 0.7f) location.bearing else null,
            if (location.hasSpeed()) location.speed else null,
            null
        )
        positionFlow.value = newFix

        // Declination is recomputed from every accepted fix, so the compass correction follows the
        // latest position.
        declination = GeomagneticField(
            location.latitude.toFloat(),
            location.longitude.toFloat(),
            location.altitude.toFloat(),
            System.currentTimeMillis()
        ).declination

        // The status text is only set while btJob is null.
        if (btJob == null) {
            statusFlow.value =
                if (mock) Localizer.translate("Pozycja z odbiornika (aplikacja producenta)")
                else Localizer.translate("GPS telefonu")
        }
    }

    fun start(settings: Settings) {
        // Clears any previous listeners, job and sensor first, so calling start again does not
        // register anything twice.
        stop()
        tracking = true

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val listener = GpsLocationListener(this)
            gpsListener = listener
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.allProviders.contains(provider)) {
                    try {
                        // Updates every 1000 ms with no minimum distance, delivered on the main
                        // looper. A provider that refuses is skipped silently.
                        locationManager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
                    } catch (e: Exception) {
                    }
                }
            }

            // An existing status message is kept, not replaced.
            if (statusFlow.value.isEmpty()) {
                statusFlow.value = Localizer.translate("Szukam pozycji…")
            }

            // Seeds a position from last-known locations under two minutes old, taking the
            // smallest accuracy radius. The chosen location still passes through all of
            // onLocation's filters.
            val freshest = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { try { locationManager.getLastKnownLocation(it) } catch (e: Exception) { null } }
                .filter { System.currentTimeMillis() - it.time < 2 * 60 * 1000L }
                .minByOrNull { it.accuracy }
            if (freshest != null) onLocation(freshest)
        } else {
            statusFlow.value = Localizer.translate("Aplikacja nie ma dostępu do lokalizacji.")
        }

        // The Bluetooth job starts only when gnss is "bt" and an address is stored. The label
        // falls back to the address, and the job runs on the IO dispatcher within scope.
        if (settings.gnss == "bt") {
            val btAddress = settings.btAddress
            if (btAddress != null) {
                val label = settings.btName ?: btAddress
                btJob = scope.launch(Dispatchers.IO, block = BluetoothCoroutine(this, label, btAddress, null, 10))
            }
        }

        val rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationSensor != null) {
            // The registration result is stored so that stop unregisters only a listener that was
            // actually registered.
            sensorRegistered = sensorManager.registerListener(compassListener, rotationSensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        // Each handle is cleared after it is released, so a second call finds nothing left to
        // undo.
        tracking = false
        gpsListener?.let { locationManager.removeUpdates(it) }
        gpsListener = null
        btJob?.cancel(null)
        btJob = null
        if (sensorRegistered) sensorManager.unregisterListener(compassListener)
        sensorRegistered = false
    }

    companion object {
        val SERIAL_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
