// Stands for androidx.compose.ui.unit.IntRect and Rect.roundToIntRect.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val isEmpty: Boolean
        get() = left >= right || top >= bottom
}

fun Rect.roundToIntRect(): IntRect = IntRect(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
