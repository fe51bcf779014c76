// Stands for androidx.compose.foundation.gestures.TransformGestureDetectorKt (the stand-in has no pointer
// events, so no gesture arrives).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class TransformGestureDetectorKt {
    public static Object detectTransformGestures(PointerInputScope scope, boolean panZoomLock, Function4 onGesture, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
