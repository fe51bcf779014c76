// Stands for androidx.compose.foundation.relocation BringIntoViewParent, BringIntoViewResponder and DelegatableNode.bringIntoView (nothing scrolls in the stand-in).
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}

interface BringIntoViewResponder {
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/**
 * This body is empty, so nothing scrolls, unlike the library, which asks the node's ancestors to
 * bring the bounds into view.
 */
suspend fun DelegatableNode.bringIntoView(boundsProvider: () -> Rect?) {
}
