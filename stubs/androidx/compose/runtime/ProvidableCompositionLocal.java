// Stands for androidx.compose.runtime.ProvidableCompositionLocal.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Lacks the library's provides; values go in through ComposerImpl.startProvider.
 */
public class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(Function0<T> defaultFactory) {
        super(defaultFactory);
    }
}
