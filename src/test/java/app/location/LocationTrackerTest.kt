/*
 * Robolectric tests of the app's location tracker: phone GPS fixes, fixes read from a paired
 * Bluetooth receiver's NMEA stream, compass heading from the rotation-vector sensor, and the list
 * of bonded devices. The tests share the app's tracker and Bluetooth adapter and grant permissions
 * through the shadow application. They drive updates by simulating providers, sensors or socket
 * input, then idle the main looper so the callbacks have run before the assertions.
 */
package app.location

import android.Manifest
import android.bluetooth.BluetoothManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.welbevel.teren.App
import com.welbevel.teren.data.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class LocationTrackerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val tracker = app.positioning
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

    /**
     * Sends one GPS-provider location stamped with the current time, then runs the main looper so
     * the tracker's listener has handled it before the caller reads fix or status.
     */
    private fun gps(lat: Double, lon: Double, accuracy: Float) {
        shadowOf(tracker.locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat; it.longitude = lon; it.accuracy = accuracy; it.time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun gpsLocationBecomesAPhoneFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tracker.start(app.viewModel.settings)
        gps(50.85, 21.9, 4f)
        val fix = tracker.fix.value!!
        assertEquals(50.85, fix.lat, 1e-9)
        assertEquals(4.0, fix.accuracyMeters!!, 1e-6)
        assertEquals(FixSource.PHONE, fix.source)
        assertEquals("GPS telefonu", tracker.status.value)
    }

    @Test fun savingABluetoothSourceReadsTheReceiverAndPhoneFixesYield() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        val address = "00:11:22:33:AA:BB"
        // The feeder is the test's write end of the receiver's serial socket; bytes written to it
        // are what the tracker reads as NMEA once the Bluetooth source is saved.
        val feeder = shadowOf(adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(LocationTracker.SERIAL_UUID)).inputStreamFeeder
        app.viewModel.saveSettings(Settings("", "bt", address, "Rover", true, "mapa", 0.8f))
        feeder.write(("\$GNRMC,123525,A,3351.500,S,15112.600,W,10.0,270.5,010125,,,A*54\r\n" +
                "\$GNGGA,123526,5212.000,N,02100.000,E,4,20,0.6,100.0,M,,M,,*44\r\n").toByteArray())
        // The RMC line supplies speed and bearing, and the GGA after it the RTK position 5212.000
        // N, that is 52 + 12/60 = 52.2°; the awaited fix is expected to combine both.
        val rtk = runBlocking { withTimeout(5000) { tracker.fix.first { it != null }!! } }
        assertEquals(FixSource.RTK, rtk.source)
        assertEquals(52.2, rtk.lat, 1e-9)
        assertEquals(270.5f, rtk.bearing!!, 0f)
        assertEquals("Odbiornik Rover", tracker.status.value)
        feeder.write("\$GNGGA,123520,4807.038,N,01131.000,E,2,12,1.5,545.4,M,46.9,M,,*56\r\n".toByteArray())
        // Waits up to 5 s until the quality-2 GGA line has switched the fix source to DGPS.
        runBlocking { withTimeout(5000) { tracker.fix.first { it?.source == FixSource.DGPS } } }
        // A phone update within 5 s of a receiver fix is ignored.
        gps(50.85, 21.9, 3f)
        assertEquals(FixSource.DGPS, tracker.fix.value!!.source)
        tracker.stop()
        feeder.close()
    }

    @Test fun rotationVectorHeadingIsCorrectedByDeclination() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(tracker.sensorManager).addSensor(sensor)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tracker.start(app.viewModel.settings)
        gps(52.2, 21.0, 5f)
        // Magnetic declination at the simulated position, which the expected true heading below
        // must include.
        val declination = GeomagneticField(52.2f, 21f, 0f, System.currentTimeMillis()).declination
        // The phone turned 90° left about its screen's normal: its top points west.
        shadowOf(tracker.sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, 0.70710677f)).build())
        // The rotation vector (0, 0, sin 45°) is a 90° turn about the screen's normal, so the
        // magnetic heading is 270°, and the tracker is expected to add the declination to it.
        assertEquals(270.0 + declination, tracker.heading.value!!, 0.05)
    }

    @Test fun bondedDevicesNeedTheConnectPermission() {
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB")
        shadowOf(device).setName("Rover")
        shadowOf(adapter).setBondedDevices(setOf(device))
        // Without BLUETOOTH_CONNECT the bonded device is not listed, and an empty list comes back
        // rather than an error.
        assertEquals(emptyList<BtDevice>(), app.viewModel.listBluetoothDevices())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        assertEquals(listOf(BtDevice("Rover", "00:11:22:33:AA:BB")), app.viewModel.listBluetoothDevices())
    }
}
