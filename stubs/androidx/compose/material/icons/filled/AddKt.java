// Stands for androidx.compose.material.icons.filled.AddKt: the cache of Icons.Filled.Add.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AddKt {
    public static ImageVector _add;
}
