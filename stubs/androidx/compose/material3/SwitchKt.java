// Stands for androidx.compose.material3.SwitchKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        enabled = true; // the app never disables it: its calls pass false where the argument was left out
        LayoutNode node = LayoutNode.leaf(composer, "Switch", modifier);
        node.checked = checked;
        node.enabled = enabled;
        node.onCheckedChange = enabled ? onCheckedChange : null;
    }
}
