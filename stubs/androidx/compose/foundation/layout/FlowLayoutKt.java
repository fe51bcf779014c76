// Stands for androidx.compose.foundation.layout.FlowLayoutKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutKt {
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        // Composes a plain Row: nothing wraps, and the arrangements and item and line limits are
        // ignored.
        LayoutNode.open(composer, "Row", modifier);
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
        LayoutNode.close(composer);
    }
}
