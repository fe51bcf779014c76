package app.sync2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import kotlinx.coroutines.CoroutineScope

// The coroutine a lazy list's scrollToIndex semantics action launches (LazyLayoutSemanticState.scrollToItem and
// LazyListState.scrollToItem inlined).
class ScrollToItemCoroutine(
    val owner: LazyLayoutSemanticsModifierNode,
    val syncId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls the owner's list to item syncId, always at default priority.
        val state = owner.state
        val client = state.state

        val context = MutatePriority.Default

        client.scroll(
            context,
            { client.snapToItemIndexInternal(syncId, 0, true) }
        )
    }
}
