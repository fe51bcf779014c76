// Stands for androidx.compose.ui.geometry.Rect.
package androidx.compose.ui.geometry

/**
 * Only topLeft and translate of Compose's Rect.
 */
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val topLeft: Offset
        get() = Offset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))

    fun translate(offset: Offset): Rect {
        val dx = Float.fromBits((offset.packedValue shr 32).toInt())
        val dy = Float.fromBits(offset.packedValue.toInt())
        return Rect(left + dx, top + dy, right + dx, bottom + dy)
    }
}
