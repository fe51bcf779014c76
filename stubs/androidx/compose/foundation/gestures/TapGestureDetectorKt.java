// Stands for androidx.compose.foundation.gestures.TapGestureDetectorKt (the stand-in sends no pointer events).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TapGestureDetectorKt {
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onTap, Continuation continuation, int mask) {
        return Unit.INSTANCE;
    }
}
