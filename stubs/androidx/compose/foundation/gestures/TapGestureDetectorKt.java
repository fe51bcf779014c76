// Stands for androidx.compose.foundation.gestures.TapGestureDetectorKt: the gesture in the scope is a tap or a double tap.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TapGestureDetectorKt {
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onTap, Continuation continuation, int mask) {
        SuspendingPointerInputModifierNodeImpl gesture = (SuspendingPointerInputModifierNodeImpl) scope;
        // Handles one recorded gesture and returns; the library loops, awaiting gesture after
        // gesture.
        Function1 handler = gesture.taps == 2 ? onDoubleTap : gesture.taps == 1 ? onTap : null;
        if (handler != null) {
            handler.invoke(new Offset(gesture.position));
        }
        return Unit.INSTANCE;
    }
}
