// Stands for androidx.compose.material3.FloatingActionButtonKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonKt {
    public static void FloatingActionButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            Object elevation, Function2 content, Composer composer, int changed, int defaults) {
        LayoutNode.open(composer, "FloatingActionButton", modifier).onClick = onClick;
        content.invoke(composer, 0);
        LayoutNode.close(composer);
    }

    public static void SmallFloatingActionButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            Object elevation, Function2 content, Composer composer, int changed) {
        // This draws the same node as FloatingActionButton, while the library's small button has a
        // smaller size and shape.
        FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, 0);
    }
}
