/*
 * Each call to invoke starts detectTapGestures in the given pointer scope. It builds a fresh
 * MapStateAction over the viewport and a MapTapAction from density, onTap, viewport and plan, so
 * both handlers always see the fields this handler was built with.
 */
package app.field;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.jvm.functions.Function1;

/**
 * Wires pointer input on the map to a double-tap zoom and a tap action built from the same
 * viewport, density, tap callback and plan.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function1 onTap;
    public final float density;
    public final MapViewport viewport;
    public final MapPlan plan;

    public PointerInputHandler(float density, Function1 onTap, MapViewport viewport, MapPlan plan) {
        this.density = density;
        this.onTap = onTap;
        this.viewport = viewport;
        this.plan = plan;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object d = TapGestureDetectorKt.detectTapGestures(scope, new MapStateAction(this.viewport, 1), new MapTapAction(this.density, this.onTap, this.viewport, this.plan), continuation, 6);
        // If the detector suspends, the suspension marker is passed up unchanged so the caller
        // suspends as well. Otherwise invoke finishes with Unit.
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
    }
}
