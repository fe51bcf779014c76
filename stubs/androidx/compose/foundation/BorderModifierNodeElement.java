// Stands for androidx.compose.foundation.BorderModifierNodeElement (not drawn by the stand-in).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BorderModifierNodeElement implements Modifier.Element {
    public BorderModifierNodeElement(float width, Brush brush, Shape shape) {
    }
}
