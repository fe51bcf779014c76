// Stands for androidx.compose.material3.SurfaceKt.
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

/**
 * Shape, colors, elevations and border go unused, unlike the library, which draws with them.
 */
public final class SurfaceKt {
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        LayoutNode.open(composer, "Surface", modifier);
        content.invoke(composer, 0);
        LayoutNode.close(composer);
    }
}
