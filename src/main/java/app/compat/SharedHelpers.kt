/*
 * Provides a SegmentFinder whose four boundary queries are derived from two abstract scans,
 * findNextBoundary and findPrevBoundary, with -1 meaning no boundary. The companion object gathers
 * independent helpers: a max-heap of ints kept in a MutableIntList (pushHeap and popHeap must be
 * used together on the same list), pointer-input loops, a Handler factory, locale-aware number
 * formatting, GeoJSON coordinate parsing into LatLng, typeface synthesis, unsigned decimal parsing
 * and a semantics-tree walk that collects scroll capture candidates. The only shared outside state
 * is the current language that formatDecimal reads from Localization.
 */
package app.compat

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.MutableIntList
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.roundToIntRect
import app.localization.Localization
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.isInvisible
import androidx.compose.ui.text.android.selection.SegmentFinder
import app.geo.LatLng
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.coroutineContext

/**
 * Shared utility functions, plus boundary lookups built on two abstract scans.
 */
abstract class SharedHelpers :
    SegmentFinder {
    // SegmentFinder methods, delegating to the abstract scans declared below.
    override fun previousStartBoundary(offset: Int): Int = findPrevBoundary(offset)

    override fun nextEndBoundary(offset: Int): Int = findNextBoundary(offset)

    /**
     * A boundary counts as a start only if a further boundary follows it, so the last boundary is
     * never a start; e.g. if findNextBoundary(5) is 10 and findNextBoundary(10) is -1, the result
     * is -1.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val boundary = findNextBoundary(offset)
        if (boundary == -1) return -1
        if (findNextBoundary(boundary) == -1) return -1
        return boundary
    }

    /**
     * Same rule as nextStartBoundary, using findPrevBoundary.
     */
    override fun previousEndBoundary(offset: Int): Int {
        // Mirror case: a boundary counts as an end only if another boundary precedes it, so the
        // first boundary is never an end.
        val boundary = findPrevBoundary(offset)
        if (boundary == -1) return -1
        if (findPrevBoundary(boundary) == -1) return -1
        return boundary
    }

    /**
     * Implementations report the absence of a boundary as -1, which the start and end lookups
     * above test for.
     */
    abstract fun findNextBoundary(position: Int): Int

    abstract fun findPrevBoundary(position: Int): Int

    companion object {
        /**
         * Max-heap in array form, largest value at index 0; a value equal to the current root or
         * to the last element is not added, and popHeap removes all copies of the root.
         */
        fun pushHeap(
            heap: MutableIntList,
            value: Int,
        ) {
            if (heap.size != 0 && (heap[0] == value || heap[heap.size - 1] == value)) return
            var i = heap.size
            heap.add(value)
            while (i > 0) {
                // Parent index of slot i; e.g. i = 4 gives 5 >>> 1 = 2, minus 1 = 1, and i = 3
                // also gives 1.
                val parent = (i + 1).ushr(1) - 1
                val parentValue = heap[parent]
                // Sift-up: smaller parents move down one level, and value is written only once,
                // into the slot where the climb stops.
                if (value <= parentValue) break
                heap[i] = parentValue
                i = parent
            }
            heap[i] = value
        }

        // Keeps awaiting pointer events while any pointer of the latest event is still pressed.
        suspend fun invokeUntilIdle(scope: AwaitPointerEventScope, pass: PointerEventPass) {
            // Starting from currentEvent lets an already released gesture return without waiting
            // for a new event.
            var changes = scope.currentEvent.changes
            while (changes.any { it.pressed }) {
                changes = scope.awaitPointerEvent(pass).changes
            }
        }

        suspend fun launchInContext(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            // The caller's context is captured before entering awaitPointerEventScope, so the loop
            // ends when the calling coroutine is cancelled; block is started again each time it
            // returns.
            val context = coroutineContext
            scope.awaitPointerEventScope {
                while (context.isActive) {
                    block()
                }
            }
        }

        fun createHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the public async factory is used; earlier versions reach the
                // three-argument constructor by reflection, passing true as the boolean.
                Handler.createAsync(looper)
            } else {
                try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java,
                        ).newInstance(looper, null, true)
                } catch (e: IllegalAccessException) {
                    // Reflection failures fall back to a plain Handler on the same looper, after
                    // logging a warning.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the constructor is unwrapped: runtime exceptions
                    // and errors are rethrown as they are, anything else is wrapped in
                    // RuntimeException.
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else if (cause is Error) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
            }

        /** Formats a distance in meters, switching to km from 1000 m on. */
        @JvmStatic
        fun formatDistance(meters: Double): String =
            if (meters >= 1000) {
                "${(meters / 1000).formatDecimal(2)} km"
            } else if (meters >= 100) {
                "${meters.formatDecimal(0)} m"
            } else if (meters >= 10) {
                "${meters.formatDecimal(1)} m"
            } else {
                "${meters.formatDecimal(2)} m"
            }

        // Maps a single-bit type flag (1, 2, 4, ... 512) to its zero-based bit index.
        //
        // @param type A single-bit type flag.
        // @return A zero-based index for the type.
        fun typeToIndex(type: Int): Int =
            when (type) {
                // Each case is the bit position of the flag, e.g. 64 = 2^6 gives 6.
                1 -> {
                    0
                }
                2 -> {
                    1
                }
                4 -> {
                    2
                }
                8 -> {
                    3
                }
                16 -> {
                    4
                }
                32 -> {
                    5
                }
                64 -> {
                    6
                }
                128 -> {
                    7
                }
                256 -> {
                    8
                }
                512 -> {
                    9
                }
                else -> {
                    // Zero, negative values, combined flags such as 3 and flags above 512 all land
                    // here.
                    throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
                }
            }

        /**
         * Each position is read as [longitude, latitude], so index 1 becomes LatLng's first
         * argument; extra elements are ignored, and non-numeric content or a non-array element
         * throws.
         */
        fun parseCoordinates(coordsJson: JsonArray): ArrayList<LatLng> =
            coordsJson.map {
                val point = it.jsonArray
                LatLng(point[1].jsonPrimitive.content.toDouble(), it.jsonArray[0].jsonPrimitive.content.toDouble())
            }.toCollection(ArrayList())

        fun parseLineStrings(json: JsonObject?): List<List<LatLng>> {
            // A null object, or a missing or non-array features member, yields an empty result
            // instead of an exception.
            val features = json?.get("features") as? JsonArray ?: return emptyList()
            return features.flatMap { featureEl ->
                val feature = featureEl.jsonObject
                // Features without a geometry, or with a geometry type other than the two below,
                // contribute nothing; a LineString adds one line and a MultiLineString adds one
                // line per entry, e.g. one of each with two parts gives three lines.
                val geometry = feature.get("geometry")?.jsonObject ?: return@flatMap emptyList()
                when (geometry.get("type")?.jsonPrimitive?.content) {
                    "LineString" -> listOf(parseCoordinates(geometry.get("coordinates")!!.jsonArray))
                    "MultiLineString" -> {
                        // Both handled geometry types require coordinates; if it is absent, the !!
                        // throws.
                        geometry.get("coordinates")!!.jsonArray.map { entryEl ->
                            parseCoordinates(entryEl.jsonArray)
                        }
                    }
                    else -> emptyList()
                }
            }
        }

        /**
         * Same [longitude, latitude] order as parseCoordinates; fewer than two elements throws.
         */
        fun List<Number>.toLatLng(): LatLng {
            val lon = this[0].toDouble()
            val lat = this[1].toDouble()
            return LatLng(lat, lon)
        }

        @JvmStatic
        fun Double?.formatDecimal(decimals: Int): String {
            val value = this
            // Null and NaN both print as a dash rather than "NaN" or "null".
            return if (value == null || value.isNaN()) {
                "–"
            } else {
                // The locale for the current language sets the decimal separator, and %.Nf rounds;
                // e.g. 1234.5 m in formatDistance becomes 1.2345 formatted with two decimals,
                // "1.23 km", or "1,23 km" under a comma locale.
                String.format(
                    Localization.languages
                        .getValue(Localization.currentLanguage),
                    "%.${decimals}f",
                    value,
                )
            }
        }

        /**
         * The comparison is case-sensitive, so "get" or "head" count as requiring a body.
         */
        fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * Each ring is a list of [longitude, latitude] positions, swapped into LatLng as in
         * parseCoordinates; an empty array gives an empty list.
         */
        fun parseMultiLineStrings(json: JsonArray): ArrayList<List<LatLng>> =
            json.map { ring ->
                ring.jsonArray.map { coord ->
                    LatLng(coord.jsonArray[1].jsonPrimitive.content.toDouble(), coord.jsonArray[0].jsonPrimitive.content.toDouble())
                }
            }.toCollection(ArrayList())

        /**
         * Values that are not a Typeface are returned unchanged. Bit 1 of synthesis allows a faked
         * weight, bit 2 a faked style.
         */
        fun createTypeface(
            synthesis: Int,
            typeface: Any,
            font: Font,
            weight: FontWeight,
            style: FontStyle,
        ): Any {
            // Non-Typeface values are returned unchanged, so callers may pass any font object.
            if (typeface !is Typeface) return typeface
            // Weight is faked only across the W600 line: a W400 font asked for W700 gets fake
            // bold, while a W500 font asked for W400 does not.
            val synthesizeWeight: Boolean =
                (synthesis and 1) != 0 &&
                    font.weight != weight &&
                    weight >= FontWeight.W600 &&
                    font.weight < FontWeight.W600
            val synthesizeStyle: Boolean =
                (synthesis and 2) != 0 && style != FontStyle.Normal
            return if (!synthesizeStyle && !synthesizeWeight) {
                typeface
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later an exact weight can be requested; when only style is
                // synthesized, the font's own weight is passed so the weight stays as it is.
                Typeface.create(
                    typeface,
                    if (synthesizeWeight) {
                        weight.weight
                    } else {
                        font.weight.weight
                    },
                    synthesizeStyle && style == FontStyle.Italic,
                )
            } else {
                // Older APIs offer only style flags, so any synthesized weight becomes plain BOLD
                // whatever weight was requested; the local style shadows the parameter.
                val needsItalic = synthesizeStyle && style == FontStyle.Italic
                val needsBold = synthesizeWeight
                val style =
                    if (needsItalic && needsBold) {
                        Typeface.BOLD_ITALIC
                    } else if (needsItalic) {
                        Typeface.ITALIC
                    } else if (needsBold) {
                        Typeface.BOLD
                    } else {
                        0
                    }
                Typeface.create(typeface, style)
            }
        }

        /**
         * The heap must not be empty, since heap[0] is read before any size check.
         */
        fun popHeap(heap: MutableIntList): Int {
            val max = heap[0]

            // Pop all identical elements
            while (heap.size != 0 && heap[0] == max) {
                // Each round moves the last element to the root and sifts it down; e.g. [9, 9, 4]
                // becomes [4, 9], sifts to [9, 4], then pops again to leave [4] and returns 9.
                heap[0] = heap.last()
                heap.removeAt(heap.size - 1)

                var i = 0
                val n = heap.size
                // Only indices below n / 2 have a left child (2i + 1), so the sift stops there.
                val m = n.ushr(1)
                while (i < m) {
                    val current = heap[i]
                    val ri = (i + 1) * 2
                    val li = ri - 1
                    val left = heap[li]

                    // if the right child exists and is the bigger one, it decides whether we move on
                    if (ri < n) {
                        val right = heap[ri]
                        // The larger child is the one compared with current, so the parent ends up
                        // at least as large as both children.
                        if (right > left) {
                            if (right > current) {
                                heap[i] = right
                                heap[ri] = current
                                i = ri
                                continue
                            }
                            break
                        }
                    }
                    // otherwise we put the left child at current if it is bigger
                    if (left <= current) {
                        break
                    }
                    heap[i] = left
                    heap[li] = current
                    i = li
                }
            }

            return max
        }

        // Parses a decimal string (optionally prefixed with '+') as UInt; null when malformed or on overflow.
        fun parseUInt(input: String): UInt? {
            val length = input.length
            if (length == 0) return null
            val start =
                if (input[0] < '0') {
                    if (length == 1 || input[0] != '+') return null
                    1
                } else {
                    0
                }

            // Up to this limit, multiplying by ten cannot overflow, so the tighter check below is
            // needed only once num goes past it.
            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix
            var num = 0u
            var index = start
            while (index < length) {
                // Character.digit also accepts decimal digits from other Unicode scripts; letters
                // and punctuation return -1 here.
                val d = Character.digit(input[index], 10)
                if (d < 0) return null
                // Past the first limit the bound switches once to UInt.MAX_VALUE / 10, and any
                // later excess returns null.
                if (num > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (num > limitBeforeMul) return null
                }
                val beforeAdding = num * 10u
                num = beforeAdding + d.toUInt()
                // Unsigned addition wraps, so a smaller sum shows overflow; e.g. "4294967296"
                // reaches 4294967290 + 6, which wraps to 0 and returns null.
                if (num < beforeAdding) return null
                index++
            }
            return num
        }

        // Parses a decimal string (optionally prefixed with '+') as ULong; null when malformed or on overflow.
        fun parseULong(input: String): ULong? {
            val length = input.length
            if (length == 0) return null
            val start =
                if (input[0] < '0') {
                    if (length == 1 || input[0] != '+') return null
                    1
                } else {
                    0
                }

            // Same two-stage limit as in parseUInt, here for ULong.
            val limitForMaxRadix: ULong = 512409557603043100uL
            var limitBeforeMul: ULong = limitForMaxRadix
            var num: ULong = 0u
            var index = start
            while (index < length) {
                val d = Character.digit(input[index], 10)
                if (d < 0) return null
                if (num > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10u
                    if (num > limitBeforeMul) return null
                }
                val beforeAdding = num * 10u
                num = beforeAdding + d.toULong()
                // Wrap test as in parseUInt; e.g. "18446744073709551616" wraps on its last digit
                // and returns null.
                if (num < beforeAdding) return null
                index++
            }
            return num
        }

        /**
         * Collects visible nodes that have both ScrollByOffset and a VerticalScrollAxisRange whose
         * maxValue is above 0.
         * Depth grows only at collected nodes: their children are searched by recursion at depth +
         * 1, while the children of other nodes go on the stack at the same depth.
         */
        fun collectSemanticsNodes(
            currentSemanticsNode: SemanticsNode,
            depth: Int,
            result: MutableVector<ScrollCaptureCandidate>,
        ) {
            // Depth-first walk using an explicit stack; matching nodes are collected and searched recursively.
            val stack = ArrayList<SemanticsNode>(16)
            stack.addAll(currentSemanticsNode.getChildren(false, false))
            while (stack.isNotEmpty()) {
                // Taking from the end makes this a last-in-first-out walk, so siblings are visited
                // in reverse order.
                val node = stack.removeAt(stack.size - 1)

                // Skipping before pushing children leaves the whole subtree of an invisible or
                // disabled node unvisited.
                if (node.isInvisible ||
                    node
                        .config
                        .contains(SemanticsProperties.Disabled)
                ) {
                    // If a node and the entire sub-tree is invisible or hidden, they are skipped.
                    continue
                }

                // A visible node with no coordinator throws IllegalStateException.
                val coordinator =
                    node.findCoordinatorToGetBounds()
                        ?: error("Expected semantics node to have a coordinator.")
                // Bounds are clipped to the window and rounded, so a node that is fully scrolled
                // off or clipped has empty bounds and is dropped together with its subtree.
                val boundsInWindow = coordinator.boundsInWindow(clipBounds = true).roundToIntRect()
                if (!boundsInWindow.isEmpty) {
                    val scrollByOffset = node.config.getOrNull(SemanticsActions.ScrollByOffset)
                    val scrollAxisRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)

                    if (scrollByOffset != null && scrollAxisRange != null && scrollAxisRange.maxValue() > 0f) {
                        result.add(
                            ScrollCaptureCandidate(
                                node,
                                depth + 1,
                                boundsInWindow,
                                coordinator,
                            ),
                        )
                        // Nested scrollables found by this recursion are recorded at a greater
                        // depth than their enclosing candidate.
                        collectSemanticsNodes(node, depth + 1, result)
                    } else {
                        // Children of a visible node that is not a candidate are searched at the
                        // current depth.
                        stack.addAll(node.getChildren(false, false))
                    }
                }
            }
        }
    }
}
