// Stands for androidx.compose.material3.AppBarKt.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarKt {
    public static void TopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        // colors, expandedHeight and windowInsets are ignored here, while the library applies them
        // to the bar.
        LayoutNode.open(composer, "TopAppBar", modifier);
        navigationIcon.invoke(composer, 0);
        title.invoke(composer, 0);
        actions.invoke(RowScopeInstance.INSTANCE, composer, 0);
        LayoutNode.close(composer);
    }
}
