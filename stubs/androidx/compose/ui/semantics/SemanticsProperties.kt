// Stands for androidx.compose.ui.semantics SemanticsProperties, SemanticsPropertyKey and SemanticsPropertyReceiver.
package androidx.compose.ui.semantics

import androidx.compose.ui.state.ToggleableState

class SemanticsPropertyKey<T>(val name: String)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

object SemanticsProperties {
    val SelectableGroup = SemanticsPropertyKey<Unit>("SelectableGroup")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
    val ToggleableState = SemanticsPropertyKey<ToggleableState>("ToggleableState")
}
