/*
 * Holds the attached BringIntoViewNode instances. notifyRequesters asks each of them in turn to
 * bring the same rectangle into view, suspending for each call.
 */
package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.foundation.relocation.bringIntoView
import androidx.compose.ui.geometry.Rect

class BringIntoViewRegistry {
    // A list of registered requesters.
    @JvmField val requesters = mutableVectorOf<BringIntoViewNode>()

    suspend fun notifyRequesters(request: Rect) {
        requesters.forEach {
            it.bringIntoView { request }
        }
    }
}
