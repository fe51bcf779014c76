// Stands for androidx.compose.ui.node DelegatableNode, LayoutAwareModifierNode and requireLayoutCoordinates (the stand-in lays nothing out).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface DelegatableNode {
    val node: Modifier.Node
}

interface LayoutAwareModifierNode : DelegatableNode {
    fun onPlaced(coordinates: LayoutCoordinates) {}
}

fun DelegatableNode.requireLayoutCoordinates(): LayoutCoordinates = error("The stand-in has no layout.")
