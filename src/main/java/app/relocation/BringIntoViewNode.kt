/*
 * A Compose modifier node that adds itself to its registry's requesters list when attached and
 * removes itself when detached. The remove before add keeps the node listed only once.
 */
package app.relocation

import androidx.compose.ui.Modifier

class BringIntoViewNode : Modifier.Node() {
    @JvmField var registry: BringIntoViewRegistry? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val current = registry
        current?.requesters?.remove(this)
        current?.requesters?.add(this)
        registry = current
    }

    override fun onDetach() {
        registry?.requesters?.remove(this)
    }
}
