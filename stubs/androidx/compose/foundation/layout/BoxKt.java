// Stands for androidx.compose.foundation.layout.BoxKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class BoxKt {
    private static final MeasurePolicy BOX = new MeasurePolicy() {
    };

    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutNode.leaf(composer, "Box", modifier);
    }

    /**
     * Ignores alignment and min-constraint propagation; the library's policy uses both.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
