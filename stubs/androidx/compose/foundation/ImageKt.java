// Stands for androidx.compose.foundation.ImageKt.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.LayoutNode;

public final class ImageKt {
    public static void Image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, Composer composer, int changed) {
        // Draws nothing: the painter, alignment and scale go unused.
        LayoutNode.leaf(composer, "Image", modifier).text = "bitmap";
    }
}
