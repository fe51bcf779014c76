// Stands for androidx.compose.ui.node.TraversableNode and its TraverseDescendantsAction.
package androidx.compose.ui.node

interface TraversableNode : DelegatableNode {
    companion object {
        enum class TraverseDescendantsAction {
            SkipSubtreeAndContinueTraversal
        }
    }
}
