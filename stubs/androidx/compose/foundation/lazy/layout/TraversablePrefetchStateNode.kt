// Stands for androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class TraversablePrefetchStateNode(var prefetchState: LazyLayoutPrefetchState) : Modifier.Node(), TraversableNode
