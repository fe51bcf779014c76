/*
 * Checks exporting project files into the shared Downloads collection under Robolectric, against a
 * local test server started once for the class. Each export first registers an output stream for
 * the Uri the shadow resolver should give the next inserted row. It then starts the export and
 * takes a new toast as the sign that it finished. Finally it reads back the bytes, unzipping a KMZ
 * to its first entry.
 */
package app.field

import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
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
import org.robolectric.shadows.ShadowToast
import server.FieldServer
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class ExportTest {
    companion object {
        /**
         * The server address goes into the teren.server property before any test runs, and it is
         * cleared after all of them.
         */
        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val vm = app.viewModel
    private val resolver = shadowOf(app.contentResolver)

    /**
     * Polls for up to 10 seconds, idling the main looper so posted work can run. The final assert
     * makes a timeout fail the test.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Exports [name] as [fileName]; returns the written text (doc.kml of a KMZ) and the toast. */
    private fun export(name: String, fileName: String): Pair<String?, String> {
        // Assumes the shadow resolver numbers inserted rows in order, so the next row gets the
        // current insert count plus one.
        val id = resolver.insertStatements.size + 1
        val out = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$id"), out)
        // The toast count is taken before the export so that an earlier toast cannot end the wait.
        val toasts = ShadowToast.shownToastCount()
        vm.exportFile(app, name, fileName)
        until { ShadowToast.shownToastCount() > toasts }
        // Nothing written to the stream means no file was produced, so only the toast text is
        // returned.
        if (out.size() == 0) return null to ShadowToast.getTextOfLatestToast()
        val text = if (name.endsWith(".kmz")) ZipInputStream(out.toByteArray().inputStream()).use {
            assertEquals("doc.kml", it.nextEntry!!.name)
            it.readBytes().decodeToString()
        } else out.toString()
        return text to ShadowToast.getTextOfLatestToast()
    }

    @Test fun eachExportWritesItsFileToDownloads() {
        // importPackage returns null on success and a message on failure.
        assertNull(runBlocking { vm.importPackage("W3RT-8HPK-5MZD", "") })
        // The wait ends only once loading has stopped and coverage is set, so exports run on
        // synced data.
        until { !vm.loading.value && vm.coverage != null }

        val (plan, toast) = export("plan.kml", "plan.kml")
        assertEquals("Zapisano w Download/AcmeApps/Zawichost – pole 4/plan.kml.", toast)
        // The last insert carries the folder and file name the export asked for.
        val row = resolver.insertStatements.last().contentValues
        assertEquals("Download/AcmeApps/Zawichost – pole 4", row.getAsString("relative_path"))
        assertEquals("plan.kml", row.getAsString("_display_name"))
        assertTrue(plan!!.contains("21.8521,50.8048 21.856364,50.8048"))
        assertTrue(plan.contains("<name>7</name><LineString><coordinates>21.856364,50.80462 21.856364,50.806776<"))

        assertTrue(export("kalibracja.kmz", "lot-kalibracyjny.kmz").first!!.contains("<coordinates>21.85082,50.804082,30.0 21.85082,50.80498,30.0 21.852242,50.80498,30.0 "))
        assertTrue(export("lot-2.kmz", "lot-2.kmz").first!!.contains("21.854943,50.80462,30.0 21.854943,50.806776,30.0"))
        val refly = "21.855654,50.80462,30.0 21.855654,50.806776,30.0"
        assertTrue(export("dolot.kml", "dolot.kml").first!!.contains("<name>1</name><LineString><coordinates>$refly<"))
        assertTrue(export("dolot-1.kmz", "dolot-1.kmz").first!!.contains(refly))
        // An export with nothing to write produces no bytes, only the message toast.
        assertEquals(null to "Brak danych do eksportu.", export("lot-9.kmz", "lot-9.kmz"))
    }
}
