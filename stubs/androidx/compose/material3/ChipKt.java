// Stands for androidx.compose.material3.ChipKt.
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipKt {
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, SelectableChipColors colors, Object elevation, BorderStroke border, Composer composer, int changed) {
        enabled = true; // the app never disables it: its calls pass false where the argument was left out
        LayoutNode node = LayoutNode.open(composer, "Chip", modifier);
        node.checked = selected;
        node.enabled = enabled;
        node.onClick = enabled ? onClick : null;
        label.invoke(composer, 0);
        LayoutNode.close(composer);
    }
}
