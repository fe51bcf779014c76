// Stands for androidx.compose.material3.IconButtonKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        enabled |= (defaults & 4) != 0; // bit 2: enabled left out (true)
        // colors and interactionSource are ignored here, while the library tints the content with
        // colors.
        LayoutNode node = LayoutNode.open(composer, "IconButton", modifier);
        node.onClick = enabled ? onClick : null;
        node.enabled = enabled;
        content.invoke(composer, 0);
        LayoutNode.close(composer);
    }
}
