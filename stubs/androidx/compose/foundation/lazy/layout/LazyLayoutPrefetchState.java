// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (its PrefetchResultScope type only).
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutPrefetchState {
    public interface PrefetchResultScope {
    }
}
