// Stands for androidx.compose.material3.ButtonKt: a Button node with its onClick and its content inside.
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode node = LayoutNode.open(composer, "Button", modifier);
        node.onClick = enabled ? onClick : null;
        node.enabled = enabled;
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        LayoutNode.close(composer);
    }

    /**
     * This overload takes no modifier or enabled argument, so it is always enabled, while the
     * library's OutlinedButton takes both.
     */
    public static void OutlinedButton(Function0 onClick, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed) {
        Button(onClick, null, true, shape, colors, null, border, contentPadding, content, composer, changed, 0);
    }
}
