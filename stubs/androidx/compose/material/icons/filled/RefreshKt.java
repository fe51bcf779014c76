// Stands for androidx.compose.material.icons.filled.RefreshKt: Icons.Filled.Refresh (the stand-in keeps its name only).
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshKt {
    public static ImageVector getRefresh(Icons.Filled filled) {
        return new ImageVector.Builder("Filled.Refresh", 24, 24, 24, 24, 0L, 0, false, 96).build();
    }
}
