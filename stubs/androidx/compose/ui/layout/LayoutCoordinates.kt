// Stands for androidx.compose.ui.layout.LayoutCoordinates and boundsInWindow (the stand-in places nothing, so bounds are empty).
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    val isAttached: Boolean

    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect
}

fun LayoutCoordinates.boundsInWindow(clipBounds: Boolean = true): Rect = Rect(0f, 0f, 0f, 0f)
