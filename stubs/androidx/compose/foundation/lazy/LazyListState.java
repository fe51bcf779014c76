// Stands for androidx.compose.foundation.lazy.LazyListState (initial position only).
package androidx.compose.foundation.lazy;

public final class LazyListState {
    public final int firstVisibleItemIndex, firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
