// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (its cached item content only).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutItemContentFactory {
    public final class CachedItemContent {
        public Function2<Composer, Integer, Unit> _content;
    }
}
