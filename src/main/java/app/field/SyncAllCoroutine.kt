package app.field

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.AndroidImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Korutyny pobierania fotek mapy oraz synchronizacji wszystkich projektów.
 */
internal object SyncAllCoroutine {

    /**
     * Pobiera fotke w tle; udana trafia do pamieci i podbija licznik zmian,
     * a przy nieudanej zapisujemy czas proby.
     */
    suspend fun TileLoader.cacheTile(key: String) {
        // The fetch runs on the IO dispatcher; the cache updates below run back on the caller's
        // context.
        val image = withContext(Dispatchers.IO) {
            fetchTile(key)
        }
        loadingTiles.remove(key)
        if (image != null) {
            tileCache.put(key, image)
            revision.intValue = revision.intValue + 1
        } else {
            failedAttempts[key] = System.currentTimeMillis()
        }
    }

    /** Startuje pobieranie fotki [url] w [scope] (z warstwy mapy). */
    @JvmStatic
    fun loadTile(scope: CoroutineScope, loader: TileLoader, url: String): Job = scope.launch { loader.cacheTile(url) }

    /**
     * Pobiera i dekoduje fotkę; null przy błędzie. Gdy ustawiono `teren.server`, adres
     * https://HOST/... idzie do jego zastępczego serwera jako BASE/kafelki/HOST/...
     */
    private fun TileLoader.fetchTile(url: String): AndroidImageBitmap? = try {
        val server = System.getProperty("teren.server")
        val request = TileLoader.buildRequest(url, this, null).newBuilder()
            .url(if (server == null) url else url.replaceFirst("https://", server.trimEnd('/') + "/kafelki/"))
            .build()
        client.newCall(request).execute().use { resp ->
            val bytes = if (resp.isSuccessful) resp.body?.bytes() else null
            bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { AndroidImageBitmap(it) }
        }
    } catch (e: IOException) {
        null
    }

    suspend fun syncAllProjects(viewModel: MapViewModel) {
        val store = viewModel.app.store
        // Projects with a zero count are skipped unless selected.
        val pids = store.listProjects()
            .filter { store.countPending(it.pid) > 0 }
            .map { it.pid }
            .toMutableSet()
        // The set syncs the selected project once, and includes it even when its count is zero.
        viewModel.selectedPid?.let { pids.add(it) }

        // Otwarty projekt idzie przez model widoku, pozostałe synchronizujemy bezpośrednio.
        for (pid in pids) {
            if (pid == viewModel.selectedPid) {
                viewModel.syncObservations(pid)
            } else {
                viewModel.app.sync.syncProject(pid, false)
            }
        }
    }
}
