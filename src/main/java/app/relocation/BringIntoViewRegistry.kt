package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import app.geometry.Bounds
import app.scrolling.bringIntoView

class BringIntoViewRegistry {
    // A list of registered requesters.
    val requesters = mutableVectorOf<BringIntoViewNode>()

    /**
     * Every registered node is asked to bring the same bounds into view, in registration order.
     */
    suspend fun notifyRequesters(request: Bounds) {
        requesters.forEach {
            bringIntoView(it) { request }
        }
    }
}
