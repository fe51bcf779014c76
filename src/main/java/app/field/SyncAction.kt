/*
 * Runs one project sync, then reloads the selected project or refreshes the project list, and
 * reports either the sync message or the number of items sent.
 */
package app.field

import app.localization.Localizer

/**
 * Synchronizacja pojedynczego projektu z serwerem i odświeżenie stanu modelu widoku.
 */
internal class SyncAction(
    private val viewModel: MapViewModel,
    private val pid: String,
    private val withPackage: Boolean,
    private val manual: Boolean,
) {
    suspend operator fun invoke() {
        val out = try {
            viewModel.app.sync.syncProject(pid, withPackage)
        } finally {
            // Clears the loading flag even when syncProject throws; the exception then skips the
            // refresh below.
            viewModel.loading.value = false
        }
        if (pid == viewModel.selectedPid) {
            viewModel.loadProject(pid)
        } else {
            viewModel.projects.value = viewModel.app.store.listProjects()
        }
        val err = out.message
        // The first matching branch wins, so a non-manual error hides the sent count, while a
        // manual run with a message and sent = 3 shows the sent text instead.
        when {
            err != null && !manual -> viewModel.error = err
            out.sent > 0 -> viewModel.error = Localizer.translate("Wysłano do Fieldbase: {0}.", out.sent)
        }
    }
}
