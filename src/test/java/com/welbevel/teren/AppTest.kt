/*
 * Robolectric checks of how the App object wires its services at start, and of its network
 * callback. A FieldServer runs for the whole class. The callback under test is the only one
 * registered with the shadow ConnectivityManager, taken once per test instance.
 */
package com.welbevel.teren

import android.net.ConnectivityManager
import android.os.Looper
import app.field.HomeScreen
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.LocalProject
import kotlinx.coroutines.sync.Mutex
import localization.NetworkCallbackHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import server.FieldServer

@RunWith(RobolectricTestRunner::class)
class AppTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()

    @Test fun startsFromTheManifestWithItsServices() {
        // sync is a triple holding the store, the API client and a Mutex, the same instances the
        // app exposes on its own fields.
        assertSame(app.store, app.sync.first)
        assertSame(app.api, app.sync.second)
        assertTrue(app.sync.third is Mutex)
        assertSame(app.api, app.uploader.client)
        assertSame(app, app.positioning.context)
        assertEquals(app.store.loadSettings().basemapStyle, app.tiles.styleId)
        assertSame(app, app.viewModel.app)
        assertEquals(HomeScreen, app.viewModel.screen)
        assertTrue(callback is NetworkCallbackHandler)
    }

    @Test fun networkCallbackSyncsEveryProject() {
        val pids = listOf("proj01", "proj02")
        for ((i, pid) in pids.withIndex()) {
            app.store.saveProject(LocalProject(pid, "W3RT-8HPK-5MZD", "Pole", 0L, null, null, null))
            app.store.saveObservation(pid, LocalObs("o$i", i + 1, 50.8, 21.85, null, "found", null, null, "", null, 1L, null,
                emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "pending", null))
        }
        // A network becoming available is expected to sync every project that has pending records,
        // not only one.
        callback.onAvailable(ShadowNetwork.newInstance(1))
        val end = System.currentTimeMillis() + 10_000
        // The sync completes asynchronously, so this polls for up to 10 s, idling the main looper
        // and sleeping 10 ms between checks, until no project has pending records.
        while (pids.sumOf { app.store.countPending(it) } > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("sent", "sent"), pids.map { app.store.listObservations(it).single().state })
    }
}
