// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem; the stand-in pins nothing.
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutPinnableItem {
    public void onDisposed() {
    }
}
