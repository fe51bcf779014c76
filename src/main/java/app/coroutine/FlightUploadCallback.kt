package app.coroutine

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import app.download.QueueStatus
import app.download.UploadProgress
import app.field.MapViewModel
import app.field.UploadState
import app.localization.Localizer
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Wynik wyboru plików przebiegów: każdy plik po kolei idzie na serwer z datą planu,
 * a jego wiersz w [MapViewModel.uploads] pokazuje postęp, wynik importu albo błąd.
 * Na koniec odświeżana jest paczka projektu.
 */
class FlightUploadCallback(
    private val context: Context,
    private val viewModel: MapViewModel,
    private val planDate: MutableState<String>,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        val project = viewModel.project ?: return
        if (uris.isEmpty()) return
        val files = uris.map { it to displayName(it) }
        viewModel.app.scope.launch {
            for ((uri, file) in files) {
                show(UploadState(file, Localizer.translate("Pakuję plik…"), null, null, null, 0))
                try {
                    val result = viewModel.app.uploader.uploadFile(
                        project.code, planDate.value, file, viewModel.settings.name, PickedFlightFile(context, uri),
                    ) { event ->
                        when (event) {
                            is UploadProgress -> show(UploadState(file, Localizer.translate("Wysyłam część {0} z {1}…", event.index, event.total), (event.index - 1f) / event.total, null, null, 0))
                            is QueueStatus -> show(UploadState(file, event.step, event.progress.toFloat(), null, null, 0))
                        }
                    }
                    show(UploadState(file, "", null, result, null, 0))
                } catch (e: IOException) {
                    // SyncException (serwer, brak połączenia) też jest IOException.
                    show(UploadState(file, "", null, null, e.message, 0))
                }
            }
            viewModel.syncObservations(project.pid)
        }
    }

    /** Wiersz pliku [row] zastępuje jego poprzedni wiersz na liście wysyłek. */
    private fun show(row: UploadState) {
        val rows = viewModel.uploads.value
        viewModel.uploads.value = if (rows.any { it.file == row.file }) rows.map { if (it.file == row.file) row else it } else rows + row
    }

    /** Nazwa pliku z dostawcy treści, a gdy jej brak — ostatni człon adresu. */
    private fun displayName(uri: Uri): String =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()
}
