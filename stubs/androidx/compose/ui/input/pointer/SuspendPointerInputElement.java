// Stands for androidx.compose.ui.input.pointer.SuspendPointerInputElement: keeps the handler (the stand-in sends no pointer events).
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;

public final class SuspendPointerInputElement implements Modifier.Element {
    public final Object key1;
    public final PointerInputEventHandler pointerInputEventHandler;

    public SuspendPointerInputElement(Object key1, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.pointerInputEventHandler = pointerInputEventHandler;
    }
}
