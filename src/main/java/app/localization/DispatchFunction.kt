package app.localization

import app.coroutine.g_2
import app.coroutine.j0_2
import h1.e_2
import k2.d2_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import l1.f_2
import s2.v_2
import t.b_2
import u2.a_2
import w.k_2
import w.p_2
import app.sync2.e0_2
import app.sync2.s_2
import app.sync2.w0_2
import z2.b0_2
import z2.j_2

// Several small lambdas sharing one class; `kind` selects the body and `payload` holds its captured value.
class DispatchFunction(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Replaces a match with the argument whose index is in its first group.
            val suffixes = payload as Array<Any?>
            val match = p1 as MatchResult
            // A non-numeric group throws. An index past the end gives the text "null".
            val idx = match.groupValues[1].toInt()
            suffixes.getOrNull(idx).toString()
        }
        1 -> {
            val updates = payload as g_2
            updates.a()
        }
        2 -> {
            // Scroll consumer: moves by whole steps of the pending delta and reports the part used.
            val initialDelta = payload as p_2
            // The sign is flipped here and again on return, so the result is in the caller's
            // direction.
            var requestedDelta = -(p1 as Float)
            // When the check for this direction fails, nothing is consumed.
            if (requestedDelta < 0f && !initialDelta.c() || requestedDelta > 0f && !initialDelta.a()) {
                requestedDelta = 0f
            } else {
                if (!(abs(initialDelta.h) <= 0.5f)) {
                    b_2.c("entered drag with non-zero pending scroll")
                }
                initialDelta.d = true
                initialDelta.h += requestedDelta
                // Only a pending amount over half a step is rounded into a whole move. For
                // example, 0.7 becomes 1.
                if (abs(initialDelta.h) > 0.5f) {
                    val pendingScrollFraction = initialDelta.h
                    val roundedPendingInt = Math.round(pendingScrollFraction)
                    var target = (initialDelta.f.value as k_2).f(roundedPendingInt, !initialDelta.b)
                    if (target != null) {
                        val current = initialDelta.c
                        if (current != null) {
                            val moved = current.f(roundedPendingInt, true)
                            if (moved != null) {
                                initialDelta.c = moved
                            } else {
                                // If the second move fails, the fallback branch runs instead.
                                target = null
                            }
                        }
                    }
                    if (target != null) {
                        initialDelta.f(target, initialDelta.b, true)
                        initialDelta.v.value = Unit
                        initialDelta.h(pendingScrollFraction - initialDelta.h, target)
                    } else {
                        initialDelta.k?.k()
                        initialDelta.h(pendingScrollFraction - initialDelta.h, initialDelta.g())
                    }
                }
                // A leftover beyond half a step is reported as unconsumed and cleared. For
                // example, with a request of 3.0 and a leftover of 1.2, 1.8 is used.
                if (!(abs(initialDelta.h) <= 0.5f)) {
                    requestedDelta -= initialDelta.h
                    initialDelta.h = 0f
                }
            }
            -requestedDelta
        }
        3 -> {
            val onReachedEnd = payload as s_2
            j0_2(6, onReachedEnd)
        }
        4 -> {
            val onReachedEnd = payload as x.z_2
            j0_2(8, onReachedEnd)
        }
        5 -> {
            val predicate = payload as e_2?
            if (predicate != null) predicate.b(p1) else true
        }
        6 -> {
            // Collects the prefetch state of each nested node without descending further.
            val nestedStates = payload as Ref.ObjectRef<MutableList<e0_2>?>
            val prefetchState = (p1 as w0_2).r
            // The list is created on the first node, so element stays null if no node is visited.
            var states = nestedStates.element
            if (states != null) {
                states.add(prefetchState)
            } else {
                states = mutableListOf(prefetchState)
            }
            nestedStates.element = states
            d2_2.SkipSubtreeAndContinueTraversal
        }
        7 -> {
            // Applies an autofilled toggle value as the toggleable state.
            val receiver = payload as s2.z_2
            val autofillValue = (p1 as f_2).a
            val toggled: Boolean? = if (autofillValue.isToggle) autofillValue.toggleValue else null
            // Non-toggle values return false and set nothing.
            if (toggled != null) {
                receiver.a(v_2.J, if (toggled) a_2.On else a_2.Off)
                true
            } else {
                false
            }
        }
        else -> {
            // Resolves the request again without its font family.
            val resolver = payload as j_2
            val request = p1 as b0_2
            resolver.a(b0_2(null, request.b, request.c, request.d, request.e)).value
        }
    }
}
