// Stands for androidx.compose.foundation.BackgroundKt (not drawn by the stand-in).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier;
    }
}
