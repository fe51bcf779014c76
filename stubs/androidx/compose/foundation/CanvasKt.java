// Stands for androidx.compose.foundation.CanvasKt: a node keeping its draw lambda.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        LayoutNode.leaf(composer, "Canvas", modifier).onDraw = onDraw;
    }
}
