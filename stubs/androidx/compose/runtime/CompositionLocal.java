// Stands for androidx.compose.runtime.CompositionLocal: a key whose value the composer looks up, else its default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    final Function0<T> defaultFactory;

    CompositionLocal(Function0<T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
