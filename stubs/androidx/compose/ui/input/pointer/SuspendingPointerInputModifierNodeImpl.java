// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl, the PointerInputScope a
// pointerInput handler runs in; here it carries one whole gesture: taps (1 or 2) at a position, or (0 taps) a pan with a zoom.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendingPointerInputModifierNodeImpl implements PointerInputScope {
    public final int taps;
    public final long position;
    public final long pan;
    public final float zoom;

    public SuspendingPointerInputModifierNodeImpl(int taps, long position, long pan, float zoom) {
        this.taps = taps;
        this.position = position;
        this.pan = pan;
        this.zoom = zoom;
    }

    @Override
    public Object awaitPointerEventScope(Function2 block, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
