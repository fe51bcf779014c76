// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;

public final class SuspendingPointerInputFilterKt {
    public static Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler block) {
        return modifier.then(new SuspendPointerInputElement(key1, block));
    }
}
