package app.bluetooth

import app.location.LocationTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Odczyt odbiornika GNSS przez Bluetooth ([address], opis [label]) dla [tracker];
 * uruchamiany przez LocationTracker.start na Dispatchers.IO. Sam odczyt zdań NMEA
 * przychodzi z zadaniem odbiornika Bluetooth.
 */
class BluetoothCoroutine(
    private val tracker: LocationTracker,
    private val label: String,
    private val address: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
