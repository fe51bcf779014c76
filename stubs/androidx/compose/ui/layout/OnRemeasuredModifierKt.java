// Stands for androidx.compose.ui.layout.OnRemeasuredModifierKt.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class OnRemeasuredModifierKt {
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new OnSizeChangedModifier(onSizeChanged));
    }
}
