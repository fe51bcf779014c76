// Stands for androidx.compose.runtime.RecomposeScopeImpl: holds a restart lambda (the stand-in recomposes from the root).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
}
