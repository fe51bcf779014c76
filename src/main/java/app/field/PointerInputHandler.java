package app.field;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.jvm.functions.Function1;

/**
 * Wires pointer input on the map to a state action and a drag action built from the same state,
 * factor, action and handler.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function1 action;
    public final float factor;
    public final MapViewport state;
    public final MapPlan handler;

    public PointerInputHandler(float f, Function1 action, MapViewport viewport, MapPlan mapPlan) {
        this.factor = f;
        this.action = action;
        this.state = viewport;
        this.handler = mapPlan;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object d = TapGestureDetectorKt.detectTapGestures(scope, new MapStateAction(this.state, 1), new MapTapAction(this.factor, this.action, this.state, this.handler), continuation, 6);
        // The suspended marker must be passed through unchanged so the coroutine can resume. Any
        // other result means handling finished.
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
    }
}
