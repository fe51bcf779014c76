// Stands for androidx.compose.material.icons.filled.MyLocationKt: Icons.Filled.MyLocation (the stand-in keeps its name only).
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MyLocationKt {
    public static ImageVector getMyLocation(Icons.Filled filled) {
        return new ImageVector.Builder("Filled.MyLocation", 24, 24, 24, 24, 0L, 0, false, 96).build();
    }
}
