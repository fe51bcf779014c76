/*
 * Checks the view model's project flow against the local test server: joining by code, failing
 * codes, deep links, merging local and server observations, and saved settings. Every test uses
 * the application's own view model. synced() idles the main looper until the background load
 * clears the loading flag.
 */
package app.field

import android.net.Uri
import android.os.Looper
import com.welbevel.teren.App
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.Settings
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class MapViewModelTest {
    companion object {
        const val CODE = "W3RT-8HPK-5MZD"
        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val vm = app.viewModel

    /** Runs the main looper until the background sync is done. */
    private fun synced() {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (vm.loading.value && System.currentTimeMillis() < end)
        assertTrue(!vm.loading.value)
    }

    @Test fun joinBySampleCodeOpensProjectWithItsLayers() {
        // A lowercase code with a space and a name padded with spaces are both accepted. The
        // assertions below show that the trimmed name and the canonical code are stored.
        assertNull(runBlocking { vm.importPackage("w3rt 8hpk-5mzd", " Jan Nowak ") })
        assertEquals(Screen.Project("zawichost4"), vm.screen)
        // The back stack holds only the home screen, so going back from the project returns there.
        assertEquals(listOf(HomeScreen), vm.backStack.toList())
        assertEquals("Jan Nowak", app.store.loadSettings().name)
        assertEquals(CODE, app.store.loadProject("zawichost4").code)
        assertEquals(MapLayer.MAP, vm.mode.value)
        // Targets, corners, boundary and tracks are in place right after import. The background,
        // gaps and drift are checked only after the sync.
        val plan = vm.mapPlan.value
        assertEquals(5, plan.targets.size)
        assertEquals(4, plan.corners.size)
        assertEquals(1, plan.boundary.size)
        assertEquals(7, plan.tracks.size)
        synced()
        val synced = vm.mapPlan.value
        assertNotNull(synced.background)
        assertEquals(2, synced.gaps.size)
        assertEquals(1, synced.drift.size)
    }

    @Test fun badRefusedAndUnreachableCodesStoreNothing() {
        // Each failure returns its message instead of null, whether the code is too short, refused
        // by the server, or the server is unreachable.
        assertEquals("Kod ma 12 znaków, np. K7QM-2XPA-9DTR.", runBlocking { vm.importPackage("W3RT-8HPK", "") })
        assertEquals("Nieznany kod projektu.", runBlocking { vm.importPackage("AAAA-BBBB-CCCC", "") })
        val base = System.getProperty("teren.server")
        // ServerSocket(0) takes a free port and closes it on leaving use, so nothing listens there
        // and the connection fails.
        System.setProperty("teren.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            assertEquals("Brak połączenia z Welbevel – projekt dodasz, gdy będzie zasięg.", runBlocking { vm.importPackage(CODE, "") })
        } finally {
            // The real address is restored even if the assert throws, so later tests still reach
            // the server.
            System.setProperty("teren.server", base)
        }
        // None of the failures stored a project or changed the screen.
        assertTrue(app.store.listProjects().isEmpty())
        assertEquals(HomeScreen, vm.screen)
    }

    @Test fun deepLinkOpensJoinScreenThenTheProject() {
        // A link whose code has no hyphens still fills the join screen with the canonical code.
        vm.handleDeepLink(Uri.parse("vantora-teren://dolacz?kod=w3rt8hpk5mzd"))
        assertEquals(JoinCode(CODE), vm.screen)
        assertNull(runBlocking { vm.importPackage((vm.screen as JoinCode).code, "") })
        synced()
        vm.navigateBack()
        assertEquals(HomeScreen, vm.screen)
        // Once the project is stored, a link carrying its code opens it directly instead of the
        // join screen.
        vm.handleDeepLink(Uri.parse("https://vantora.example/teren#W3RT8HPK5MZD"))
        assertEquals(Screen.Project("zawichost4"), vm.screen)
        synced()
    }

    @Test fun localObservationWinsOverTheServers() {
        val target = runBlocking {
            val pkg = app.api.getProject(CODE).first
            // The server-side observation is written before the import, so the package already
            // includes it.
            app.api.updateObservation(CODE, "Ola", obs(pkg.result.targets[0].targetId, "nothing", "kamień", "serwer"), 0)
            vm.importPackage(CODE, "")
        }.let { vm.buildTargetItems()[0] }
        synced()
        assertEquals("nothing", target.status)
        assertEquals("Ola", target.by)
        app.store.saveObservation("zawichost4", obs(target.target.targetId, "found", null, "lokalnie"))
        // Reloading picks up the locally saved observation, which replaces the server's status and
        // note and clears its find.
        vm.loadProject("zawichost4")
        val local = vm.buildTargetItems()[0]
        assertEquals("found", local.status)
        assertNull(local.find)
        assertEquals("lokalnie", local.note)
        // Only the first target, the one with the local observation, is marked pending.
        assertEquals(listOf(true, false), vm.mapPlan.value.targets.take(2).map { (it as MapTarget).pending })
    }

    @Test fun savedSettingsPersistAndRestyleTheTiles() {
        vm.saveSettings(Settings.copy(vm.settings, null, null, null, null, false, "satelita", 95))
        assertEquals("satelita", app.store.loadSettings().basemapStyle)
        assertEquals("satelita", app.tiles.styleId)
        // A fresh view model reads the style back from the store, showing that it was saved.
        assertEquals("satelita", MapViewModel(app).settings.basemapStyle)
    }

    /**
     * Builds a local observation for the given target with a fixed position, the given status,
     * find and note, and fixed values for every other field.
     */
    private fun obs(target: Int, status: String, find: String?, note: String) =
        LocalObs("o$target", target, 50.8, 21.85, null, status, find, null, note, null, 1L, null,
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "pending", null)
}
