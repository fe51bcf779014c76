/*
 * Drives uploads of flight files against the local test server. Two tests go through the
 * flights-tab callback, then poll the single upload row until it holds a result or an error. The
 * third test calls the uploader directly and records every progress or queue event it reports.
 */
package app.field

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.coroutine.PickedFlightFile
import app.coroutine.FlightUploadCallback
import app.download.QueueStatus
import app.download.UploadProgress
import com.welbevel.teren.App
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FieldServer
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class FlightUploadTest {
    companion object {
        const val CODE = "W3RT-8HPK-5MZD"
        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val vm = app.viewModel

    /** Picks [file] in the flights tab and waits until its row has a result or an error. */
    private fun pick(file: File): UploadState {
        // Each pick imports the project first, so every test starts with the project present.
        assertNull(runBlocking { vm.importPackage(CODE, "Jan") })
        FlightUploadCallback(app, vm, mutableStateOf("2025-05-12")).invoke(listOf(Uri.fromFile(file)))
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            // single() throws unless there is exactly one row, so each test must leave only its
            // own upload.
            val row = vm.uploads.value.single()
            if (row.done != null || row.error != null) return row
        } while (System.currentTimeMillis() < end)
        // On timeout the failure message lists the rows as they stand.
        throw AssertionError(vm.uploads.value.toString())
    }

    @Test fun pickedFlightFileEndsInTheImportResult() {
        val row = pick(File(app.cacheDir, "lot3.csv").apply { writeText("t,x,y,nT\n1,2,3,4\n5,6,7,8\n") })
        assertEquals("lot3.csv", row.file)
        assertNull(row.error)
        // A header plus two data rows gives 3 lines.
        assertEquals(3, row.done.lines)
        assertTrue(row.done.imported)
        assertEquals("lot3.csv", row.done.filename)
    }

    @Test fun refusedImportEndsInTheErrorMessage() {
        // An empty file is refused, and the server's reason ends up in the row's error.
        val row = pick(File(app.cacheDir, "pusty.csv").apply { writeText("") })
        assertNull(row.done)
        assertEquals("Nie udało się zaimportować pliku pusty.csv: to nie jest plik gzip z danymi lotu.", row.error)
    }

    @Test fun largeFileIsSentInPartsThenWaitsInTheQueue() {
        // 9 MiB that gzip cannot shrink, one line per KiB: two 8 MiB parts.
        val bytes = Random(1).nextBytes(9 shl 20)
        // Every 1024th byte becomes a newline, and every other newline or carriage-return byte
        // becomes 0. 9 MiB is 9,437,184 bytes, which makes exactly 9,216 lines of 1,024 bytes
        // each.
        for (i in bytes.indices) bytes[i] = if (i % 1024 == 1023) 10 else if (bytes[i] == 10.toByte() || bytes[i] == 13.toByte()) 0 else bytes[i]
        val file = File(app.cacheDir, "duzy.bin").apply { writeBytes(bytes) }
        val events = mutableListOf<Any>()
        val result = runBlocking {
            app.uploader.uploadFile(CODE, "2025-05-12", "duzy.bin", "Jan", PickedFlightFile(app, Uri.fromFile(file))) { events += it }
        }
        // The two parts report themselves as 1 of 2 and 2 of 2 before any queue status.
        assertEquals(listOf(UploadProgress(1, 2), UploadProgress(2, 2)), events.take(2))
        assertEquals(QueueStatus("w kolejce", 0.0), events[2])
        // After the parts are sent, only queue status events follow.
        assertTrue(events.drop(2).all { it is QueueStatus })
        // 9 × 1024 = 9,216 lines, matching the newlines placed above.
        assertEquals(9 * 1024, result.lines)
    }
}
