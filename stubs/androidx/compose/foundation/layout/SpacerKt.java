// Stands for androidx.compose.foundation.layout.SpacerKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer) {
        LayoutNode.leaf(composer, "Spacer", modifier);
    }
}
