/*
 * Implements several unrelated one-argument callbacks in one class. The integer `kind` selects the
 * body, and each body casts `payload` and the argument to the types it needs, so a mismatched pair
 * fails with a ClassCastException. The bodies cover regex argument substitution, applying a drag
 * delta to a lazy list, dispose results for lazy items, a saveability check, collecting prefetch
 * states while traversing nodes, autofill toggles, and typeface fallback. No state is shared
 * between kinds; each instance only reads or mutates its own payload.
 */
package app.localization

import kotlinx.coroutines.DisposableHandle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.ui.autofill.AndroidFillableData
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.state.ToggleableState
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.FontFamilyResolverImpl

// Several small lambdas sharing one class; `kind` selects the body and `payload` holds its captured value.
class DispatchFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Replaces a match with the argument whose index is in its first group.
            val args = payload as Array<Any?>
            val match = p1 as MatchResult
            // `toInt` throws if group 1 is not a plain integer. `getOrNull` returns null for an
            // out-of-range index, which `toString` turns into the text "null`". For example, with
            // args ["a","b"], group "1" gives "b" and group "5" gives "null".
            val idx = match.groupValues[1].toInt()
            args.getOrNull(idx).toString()
        }
        1 -> {
            // Completion handler: disposes the handle it holds.
            val handle = payload as DisposableHandle
            handle.dispose()
        }
        2 -> {
            // Scroll consumer: moves by whole steps of the pending delta and reports the part used.
            val state = payload as LazyListState
            // The sign is flipped on the way in and again on return. If the list cannot move in
            // the requested direction, the delta is set to 0 and nothing is reported as consumed.
            var requestedDelta = -(p1 as Float)
            if (requestedDelta < 0f && !state.canScrollForward || requestedDelta > 0f && !state.canScrollBackward) {
                requestedDelta = 0f
            } else {
                // This precondition requires that at most half a pixel be left over from earlier
                // scrolls before the new delta is added.
                if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                    InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                state.executeRequestsInHighPriorityMode = true
                state.scrollToBeConsumed += requestedDelta
                // Sub-pixel amounts stay pending. For example, 0.3 added to 0 skips the layout
                // work, survives the check below and is reported as fully consumed.
                if (abs(state.scrollToBeConsumed) > 0.5f) {
                    val pendingScrollFraction = state.scrollToBeConsumed
                    val roundedPendingInt = Math.round(pendingScrollFraction)
                    // A null copy means the shift needs a real measure pass, so control falls
                    // through to `forceRemeasure`.
                    var target = (state.layoutInfoState.value as LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(roundedPendingInt, !state.hasLookaheadOccurred)
                    if (target != null) {
                        val current = state.approachLayoutInfo
                        // When an approach layout exists, it must shift by the same whole pixels.
                        // If it cannot, the target is dropped so both layouts are remeasured
                        // instead of being moved separately.
                        if (current != null) {
                            val moved = current.copyWithScrollDeltaWithoutRemeasure(roundedPendingInt, true)
                            if (moved != null) {
                                state.approachLayoutInfo = moved
                            } else {
                                target = null
                            }
                        }
                    }
                    if (target != null) {
                        state.applyMeasureResult(target, state.hasLookaheadOccurred, true)
                        state.placementScopeInvalidator.value = Unit
                        // Prefetch is told how much `scrollToBeConsumed` dropped during the layout
                        // update, which is the amount actually scrolled.
                        state.notifyPrefetchOnScroll(pendingScrollFraction - state.scrollToBeConsumed, target)
                    } else {
                        state.remeasurement?.forceRemeasure()
                        state.notifyPrefetchOnScroll(pendingScrollFraction - state.scrollToBeConsumed, state.layoutInfo)
                    }
                }
                // Anything still pending beyond half a pixel could not be used. It is taken off
                // the delta and cleared, so only the used part is returned. For example, with p1
                // 10, the delta is -10; if -4 stays pending, the delta becomes -6 and 6 is
                // returned.
                if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                    requestedDelta -= state.scrollToBeConsumed
                    state.scrollToBeConsumed = 0f
                }
            }
            -requestedDelta
        }
        3 -> {
            // The onDispose result of a lazy item's content: it drops the cached content lambda.
            val itemContent = payload as LazyLayoutItemContentFactory.CachedItemContent
            object : DisposableEffectResult { override fun dispose() { itemContent._content = null } }
        }
        4 -> {
            // The onDispose result of a pinnable lazy item.
            val pinnableItem = payload as LazyLayoutPinnableItem
            object : DisposableEffectResult { override fun dispose() { pinnableItem.onDisposed() } }
        }
        5 -> {
            // Without a registry, every value is treated as saveable; otherwise the registry
            // decides.
            val registry = payload as SaveableStateRegistry?
            if (registry != null) registry.canBeSaved(p1) else true
        }
        6 -> {
            // Collects the prefetch state of each nested node without descending further.
            val nestedStates = payload as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
            val prefetchState = (p1 as TraversablePrefetchStateNode).prefetchState
            // The list is created only on the first node found, so the ref stays null when no
            // nested prefetch states exist.
            var states = nestedStates.element
            if (states != null) {
                states.add(prefetchState)
            } else {
                states = mutableListOf(prefetchState)
            }
            nestedStates.element = states
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        7 -> {
            // Applies an autofilled toggle value as the toggleable state.
            val receiver = payload as SemanticsPropertyReceiver
            val autofillValue = (p1 as AndroidFillableData).autofillValue
            // A value that is not a toggle leaves the semantics unchanged and returns false.
            val toggled: Boolean? = if (autofillValue.isToggle) autofillValue.toggleValue else null
            if (toggled != null) {
                receiver.set(SemanticsProperties.ToggleableState, if (toggled) ToggleableState.On else ToggleableState.Off)
                true
            } else {
                false
            }
        }
        else -> {
            // Resolves the request again without its font family.
            val resolver = payload as FontFamilyResolverImpl
            val request = p1 as TypefaceRequest
            // The family is set to null so the default family resolves with the same weight,
            // style, synthesis and cache key.
            resolver.resolve(TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).value
        }
    }
}
