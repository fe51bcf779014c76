/*
 * Robolectric tests of syncing one local project against a FieldServer started once for the class,
 * whose address is published in the teren.server system property. Each test saves project proj01
 * with a code, and optionally a pending observation and photo files. It then calls syncProject and
 * checks the returned counts or message and the stored record. In the first test it also checks
 * the observation held on the server.
 */
package app.sync

import com.welbevel.teren.App
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.LocalPhoto
import com.welbevel.teren.data.LocalProject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.FieldServer
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class ProjectSyncTest {
    companion object {
        const val CODE = "W3RT-8HPK-5MZD"
        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val store = app.store

    private fun project(code: String) = store.saveProject(LocalProject("proj01", code, "Pole", 0L, null, null, null))

    /**
     * Builds the pending observation o1 for proj01 with the given new photos and the server photo
     * ids to delete.
     */
    private fun pending(photos: List<LocalPhoto>, delete: List<String>) = store.saveObservation("proj01",
        LocalObs("o1", 1, 50.8, 21.85, null, "found", "kamień", 0.4, "", null, 1L, null, emptyList<Any>(), photos, delete, "pending", null))

    private fun photo(name: String) = File(store.photoDir("proj01"), name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test fun pendingObservationSendsItsNewPhotoAndDeletesTheOld() = runBlocking {
        // Sets up the server side first: an observation already exists there with one photo, whose
        // returned id is then listed for deletion in the local record.
        val old = app.api.updateObservation(CODE, "Ola", LocalObs("o0", 1, 50.8, 21.85, null, "todo", null, null, "", null, 0L, null,
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "pending", null), 1)!!
        val oldPhoto = app.api.uploadPhoto(CODE, "Ola", old, photo("old.jpg"), "c0")
        project(CODE)
        photo("new.jpg")
        pending(listOf(LocalPhoto("c1", "new.jpg", null)), listOf(oldPhoto))
        val out = app.sync.syncProject("proj01", false)
        assertEquals(1, out.sent)
        assertEquals(0, out.failed)
        val record = store.listObservations("proj01").single()
        assertEquals("sent", record.state)
        assertEquals(emptyList<String>(), record.deletePhotos)
        // After the sync the server keeps only the new photo, identified by the server id that the
        // local record stored for it.
        val onServer = app.api.getProject(CODE).first.result.targets.first { it.targetId == 1 }.fieldObs.photos.map { it.id }
        assertEquals(listOf(record.photos.single().serverId), onServer)
    }

    @Test fun refusedCodeIsStoredOnTheProject() = runBlocking {
        project("AAAA-BBBB-CCCC")
        val out = app.sync.syncProject("proj01", true)
        assertEquals("Nieznany kod projektu.", out.message)
        // A refused code is expected both in the sync result and stored on the project as
        // codeError.
        assertEquals("Nieznany kod projektu.", store.loadProject("proj01").codeError)
    }

    @Test fun lostConnectionStopsTheSyncAndKeepsRecordsPending() = runBlocking {
        project(CODE)
        pending(emptyList(), emptyList())
        val base = System.getProperty("teren.server")
        // Binding port 0 and closing the socket leaves a free local port with nothing listening,
        // so the sync cannot connect; the finally block restores the real server address for the
        // other tests.
        System.setProperty("teren.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val out = try { app.sync.syncProject("proj01", true) } finally { System.setProperty("teren.server", base) }
        assertEquals(0, out.sent)
        assertEquals("Brak połączenia z Welbevel.", out.message)
        assertEquals("pending", store.listObservations("proj01").single().state)
    }
}
