// Stands for androidx.compose.material.icons.filled.SettingsKt: Icons.Filled.Settings (the stand-in keeps its name only).
package androidx.compose.material.icons.filled;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsKt {
    public static ImageVector getSettings(Icons.Filled filled) {
        return new ImageVector.Builder("Filled.Settings", 24, 24, 24, 24, 0L, 0, false, 96).build();
    }
}
