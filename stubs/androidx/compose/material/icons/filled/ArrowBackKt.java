// Stands for androidx.compose.material.icons.filled.ArrowBackKt: Icons.Filled.ArrowBack (the stand-in keeps its name only).
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    public static ImageVector getArrowBack(Icons.Filled filled) {
        return new ImageVector.Builder("Filled.ArrowBack", 24, 24, 24, 24, 0L, 0, false, 96).build();
    }
}
