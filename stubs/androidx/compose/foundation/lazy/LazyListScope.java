// Stands for androidx.compose.foundation.lazy.LazyListScope.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface LazyListScope {
    /**
     * The library adds item and stickyHeader.
     */
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
