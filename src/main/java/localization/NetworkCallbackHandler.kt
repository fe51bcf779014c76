package localization

import android.net.ConnectivityManager
import android.net.Network
import app.field.SyncAllCoroutine
import com.welbevel.teren.App
import kotlinx.coroutines.launch

/** Gdy wraca sieć, synchronizuje wszystkie projekty z zapisami do wysłania. */
class NetworkCallbackHandler(private val app: App) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        app.scope.launch { SyncAllCoroutine.syncAllProjects(app.viewModel) }
    }
}
