// Stands for androidx.compose.material3.IconKt: an Icon node shows its description, else the icon's name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;

public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        LayoutNode.leaf(composer, "Icon", modifier).text = contentDescription != null ? contentDescription : imageVector.name;
    }
}
