package app.field

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Korutyny pobierania fotek mapy oraz synchronizacji wszystkich projektów.
 */
internal object SyncAllCoroutine {

    /**
     * Pobiera fotke w tle; udana trafia do pamieci i podbija licznik zmian,
     * a przy nieudanej zapisujemy czas proby.
     */
    suspend fun TileLoader.cachePhoto(key: String) {
        // The fetch runs on the IO dispatcher; the cache updates below run back on the caller's
        // context.
        val image = withContext(Dispatchers.IO) {
            fetchPhotoTile(key)
        }
        loadingTiles.remove(key)
        if (image != null) {
            cachedTiles[key] = image
            revision.intValue = revision.intValue + 1
        } else {
            tileCache[key] = System.currentTimeMillis()
        }
    }

    suspend fun syncAllProjects(viewModel: MapViewModel) {
        val store = viewModel.app.store
        // Projects with a zero count are skipped unless selected.
        val pids = store.getAll()
            .filter { store.count(it.pid) > 0 }
            .map { it.pid }
            .toMutableSet()
        // The set syncs the selected project once, and includes it even when its count is zero.
        viewModel.getSelectedPid()?.let { pids.add(it) }

        // Otwarty projekt idzie przez model widoku, pozostałe synchronizujemy bezpośrednio.
        for (pid in pids) {
            if (pid == viewModel.getSelectedPid()) {
                viewModel.syncObservations(pid)
            } else {
                viewModel.app.sync.syncProject(pid, false)
            }
        }
    }
}
