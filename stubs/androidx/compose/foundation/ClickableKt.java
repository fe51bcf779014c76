// Stands for androidx.compose.foundation.ClickableKt.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    /** clickable with the given mask of defaulted arguments (bit 1: enabled). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return (mask & 1) != 0 || enabled ? modifier.then(new ClickableElement(onClick)) : modifier;
    }
}
