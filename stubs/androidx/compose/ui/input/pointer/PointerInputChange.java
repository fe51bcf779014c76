// Stands for androidx.compose.ui.input.pointer.PointerInputChange (the position and pressed state of one pointer).
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.geometry.Offset;

public final class PointerInputChange {
    public Offset position;
    public boolean pressed;
}
