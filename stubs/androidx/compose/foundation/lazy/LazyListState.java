// Stands for androidx.compose.foundation.lazy.LazyListState (initial position; the scroll bookkeeping of its
// scrollable state, which stays at rest because the stand-in lays nothing out).
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.Remeasurement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazyListState implements ScrollableState {
    public final int firstVisibleItemIndex, firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public float scrollToBeConsumed;
    public boolean executeRequestsInHighPriorityMode;
    public boolean hasLookaheadOccurred;
    public LazyListMeasureResult approachLayoutInfo;
    public Remeasurement remeasurement;
    public final MutableState<LazyListMeasureResult> layoutInfoState = new SnapshotMutableStateImpl<>(new LazyListMeasureResult());
    public final MutableState<Unit> placementScopeInvalidator = new SnapshotMutableStateImpl<>(Unit.INSTANCE);

    /**
     * Always false, whereas the library reports whether items lie past the viewport.
     */
    public boolean getCanScrollForward() {
        return false;
    }

    public boolean getCanScrollBackward() {
        return false;
    }

    public LazyListLayoutInfo getLayoutInfo() {
        return layoutInfoState.getValue();
    }

    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        layoutInfoState.setValue(result);
    }

    public void notifyPrefetchOnScroll(float delta, LazyListLayoutInfo layoutInfo) {
    }

    /**
     * Does nothing; the library moves to the item and remeasures.
     */
    public void snapToItemIndexInternal(int index, int scrollOffset, boolean forceRemeasure) {
    }

    @Override
    public Object scroll(MutatePriority scrollPriority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> $completion) {
        // Runs the block at once and ignores priority; the library serializes scrolls by priority.
        return block.invoke(new ScrollScope() {}, $completion);
    }
}
