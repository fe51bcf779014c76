// Stands for androidx.compose.runtime.Updater: applies a setter to the node just created (nodes are
// rebuilt on every pass, so every set applies).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Composer composer, Object value, Function2 block) {
        block.invoke(((ComposerImpl) composer).applier.current, value);
    }

    public static void reconcile(Composer composer, Function1 block) {
        block.invoke(((ComposerImpl) composer).applier.current);
    }
}
