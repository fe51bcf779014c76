// Stands for androidx.compose.material3.AndroidMenu_androidKt: the menu's items are on the screen while expanded.
package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndroidMenu_androidKt {
    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
            Object properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed) {
        if (expanded) {
            // The menu is opened inline in the current tree, but the library shows it in a popup
            // that stays through its exit animation.
            LayoutNode.open(composer, "Menu", modifier);
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            LayoutNode.close(composer);
        }
    }

    public static void DropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.open(composer, "MenuItem", modifier);
        node.onClick = enabled ? onClick : null;
        node.enabled = enabled;
        // leadingIcon and trailingIcon are never composed here, unlike the library item.
        text.invoke(composer, 0);
        LayoutNode.close(composer);
    }
}
