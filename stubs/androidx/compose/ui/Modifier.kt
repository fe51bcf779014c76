// Stands for androidx.compose.ui.Modifier: a chain of elements; the stand-in reads only a few of them.
package androidx.compose.ui

import androidx.compose.ui.node.DelegatableNode

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    interface Element : Modifier

    abstract class Node : DelegatableNode {
        override val node: Node
            get() = this

        var isAttached: Boolean = false
            private set

        open val shouldAutoInvalidate: Boolean
            get() = true

        open fun onAttach() {}

        open fun onDetach() {}
    }

    companion object : Modifier
}
