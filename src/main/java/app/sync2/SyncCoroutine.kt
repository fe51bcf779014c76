package app.sync2

import app.coroutine.AppTask
import app.sync.ApiMode
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(
    val owner: SyncService,
    val syncId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs one AppTask for this syncId on the owner's client, always in default API mode.
        val state = owner.clientState
        val client = state.client

        val context = ApiMode.Default

        client.execute(
            context,
            AppTask(client, syncId, null)
        )
    }
}
