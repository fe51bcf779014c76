// Stands for androidx.compose.foundation.gestures.TransformGestureDetectorKt: a gesture without taps in the scope is
// one pan and pinch step (centroid, pan, zoom, no rotation).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class TransformGestureDetectorKt {
    public static Object detectTransformGestures(PointerInputScope scope, boolean panZoomLock, Function4 onGesture, Continuation continuation) {
        SuspendingPointerInputModifierNodeImpl gesture = (SuspendingPointerInputModifierNodeImpl) scope;
        if (gesture.taps == 0) {
            onGesture.invoke(new Offset(gesture.position), new Offset(gesture.pan), gesture.zoom, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
