// Stands for androidx.compose.ui.layout.OnSizeChangedModifier: told the screen size when set on a node.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class OnSizeChangedModifier implements Modifier.Element {
    public final Function1 onSizeChanged;

    public OnSizeChangedModifier(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }
}
