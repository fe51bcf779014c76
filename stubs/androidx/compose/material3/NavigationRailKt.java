// Stands for androidx.compose.material3.NavigationRailKt.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Unlike the library, NavigationRail never composes its header slot, and items ignore
 * alwaysShowLabel and colors.
 */
public final class NavigationRailKt {
    public static void NavigationRail(Modifier modifier, long containerColor, long contentColor, Function3 header, Function3 content,
            Composer composer, int changed) {
        LayoutNode.open(composer, "NavigationRail", modifier);
        content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        LayoutNode.close(composer);
    }

    public static void NavigationRailItem(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationRailItemColors colors, Composer composer, int changed) {
        NavigationBarKt.item(selected, onClick, icon, modifier, enabled, label, composer);
    }
}
