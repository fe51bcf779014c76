// Stands for androidx.compose.material3.CheckboxKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        LayoutNode node = LayoutNode.leaf(composer, "Checkbox", modifier);
        node.checked = checked;
        node.enabled = enabled;
        node.onCheckedChange = enabled ? onCheckedChange : null;
    }
}
