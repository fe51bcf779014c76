// Stands for androidx.compose.foundation.gestures.ScrollableState.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority

/**
 * The library also declares dispatchRawDelta.
 */
interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}
