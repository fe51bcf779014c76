// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState together with its one implementation,
// LazyLayoutSemanticState(state, isVertical), which keeps the list state.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.lazy.LazyListState;

public final class LazyLayoutSemanticState {
    public final LazyListState state;

    public LazyLayoutSemanticState(LazyListState state) {
        this.state = state;
    }
}
