// Stands for androidx.compose.material.icons.filled.ZoomOutMapKt: Icons.Filled.ZoomOutMap (the stand-in keeps its name only).
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ZoomOutMapKt {
    public static ImageVector getZoomOutMap(Icons.Filled filled) {
        return new ImageVector.Builder("Filled.ZoomOutMap", 24, 24, 24, 24, 0L, 0, false, 96).build();
    }
}
