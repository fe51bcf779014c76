// Stands for androidx.compose.ui.semantics SemanticsNode, SemanticsConfiguration, SemanticsActions and ScrollAxisRange.
package androidx.compose.ui.semantics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class SemanticsNode(val config: SemanticsConfiguration) {
    /**
     * This is always empty here, where Compose lists the node's semantics children.
     */
    fun getChildren(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> = emptyList()

    fun findCoordinatorToGetBounds(): LayoutCoordinates? = null
}

/**
 * This is always false here, whereas Compose can report true.
 */
val SemanticsNode.isInvisible: Boolean
    get() = false

class SemanticsConfiguration : SemanticsPropertyReceiver {
    private val props = mutableMapOf<SemanticsPropertyKey<*>, Any?>()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    operator fun <T> contains(key: SemanticsPropertyKey<T>): Boolean = props.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
}

object SemanticsActions {
    val ScrollByOffset = SemanticsPropertyKey<suspend (Offset) -> Offset>("ScrollByOffset")
}

class ScrollAxisRange(val maxValue: () -> Float)
