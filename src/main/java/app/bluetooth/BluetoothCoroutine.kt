package app.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import app.localization.Localizer
import app.location.LocationTracker
import app.location.NmeaParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Odczyt odbiornika GNSS przez Bluetooth ([address], opis [label]) dla [tracker];
 * uruchamiany przez LocationTracker.start na Dispatchers.IO. Czyta zdania NMEA z gniazda
 * RFCOMM, po błędzie łączy się ponownie, kończy się z anulowaniem zadania.
 */
class BluetoothCoroutine(
    private val tracker: LocationTracker,
    private val label: String,
    private val address: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One parser per job, so RMC and GST carry over to the next GGA across reconnects.
        val parser = NmeaParser()
        while (scope.isActive) {
            tracker.statusFlow.value = Localizer.translate("Łączenie z odbiornikiem {0}…", label)
            try {
                val adapter = (tracker.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                val socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(LocationTracker.SERIAL_UUID)
                // Only closing the socket ends a blocking read: done on cancel and when reading stops.
                val closer = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    try { awaitCancellation() } finally { socket.close() }
                }
                try {
                    socket.connect()
                    tracker.statusFlow.value = Localizer.translate("Odbiornik {0}", label)
                    val reader = socket.inputStream.bufferedReader(Charsets.US_ASCII)
                    while (scope.isActive) {
                        val line = reader.readLine() ?: break
                        val fix = NmeaParser.parse(parser, line) ?: continue
                        // Phone updates yield to the receiver for 5 s (LocationTracker.onLocation).
                        tracker.lastFixMillis = fix.time
                        tracker.positionFlow.value = fix
                    }
                } finally {
                    closer.cancel()
                }
            } catch (e: Exception) {
            }
            if (!scope.isActive) return
            tracker.statusFlow.value = Localizer.translate("Odbiornik {0}: brak połączenia, ponawiam…", label)
            delay(3000L)
        }
    }
}
