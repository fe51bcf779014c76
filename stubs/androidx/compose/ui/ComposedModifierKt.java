// Stands for androidx.compose.ui.ComposedModifierKt.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    /** Modifier.composed(factory): materializeModifier keeps modifiers as they are, so the factory is not run. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
