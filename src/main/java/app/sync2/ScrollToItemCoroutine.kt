package app.sync2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import kotlinx.coroutines.CoroutineScope

// The coroutine a lazy list's scrollToIndex semantics action launches (LazyLayoutSemanticState.scrollToItem and
// LazyListState.scrollToItem inlined).
class ScrollToItemCoroutine(
    val owner: LazyLayoutSemanticsModifierNode,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls the owner's list to item index, always at default priority.
        val listState = owner.state.state

        listState.scroll(
            MutatePriority.Default,
            { listState.snapToItemIndexInternal(index, 0, true) }
        )
    }
}
