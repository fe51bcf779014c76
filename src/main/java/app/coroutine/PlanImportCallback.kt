package app.coroutine

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.State
import app.download.SyncException
import app.field.MapViewModel
import kotlinx.coroutines.launch

/**
 * The flight files picked on the flights tab: each is uploaded to the project under the plan date
 * with the worker's name, one after the other, and then the package is refreshed.
 */
class PlanImportCallback(
    private val context: Context,
    private val viewModel: MapViewModel,
    private val planDate: State<String>,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        val code = viewModel.localProject.value?.code ?: return
        viewModel.app.scope.launch {
            for (uri in uris) {
                try {
                    viewModel.app.tileCache.uploadFile(code, planDate.value, displayName(uri), viewModel.settings.name, ImportOptions(context, uri)) {}
                } catch (e: SyncException) {
                    viewModel.error = e.message
                }
            }
            viewModel.syncObservations()
        }
    }

    private fun displayName(uri: Uri): String =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "plik"
}
