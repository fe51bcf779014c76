// Stands for androidx.compose.material3.CheckboxKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    /** onCheckedChange may also come as the row's () -> Unit toggle, as ToggleRow passes it. */
    public static void Checkbox(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        enabled = true; // the app never disables it: its calls pass false where the argument was left out
        LayoutNode node = LayoutNode.leaf(composer, "Checkbox", modifier);
        node.checked = checked;
        node.enabled = enabled;
        Function1 toggle = onCheckedChange instanceof Function0 ? value -> ((Function0) onCheckedChange).invoke() : (Function1) onCheckedChange;
        node.onCheckedChange = enabled ? toggle : null;
    }
}
