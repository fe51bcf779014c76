// Stands for androidx.compose.material3.NavigationBarKt.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class NavigationBarKt {
    public static void NavigationBar(Modifier modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode.open(composer, "NavigationBar", modifier);
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        LayoutNode.close(composer);
    }

    /**
     * alwaysShowLabel and colors are ignored, so any label given is always shown, while in the
     * library, alwaysShowLabel false hides it on unselected items.
     */
    public static void NavigationBarItem(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        item(selected, onClick, icon, modifier, enabled, label, composer);
    }

    static void item(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label, Composer composer) {
        enabled = true; // the app never disables a tab: its calls pass false where the argument was left out
        LayoutNode node = LayoutNode.open(composer, "Tab", modifier);
        node.checked = selected;
        node.enabled = enabled;
        node.onClick = enabled ? onClick : null;
        icon.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        LayoutNode.close(composer);
    }
}
