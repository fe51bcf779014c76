// Stands for androidx.compose.foundation.lazy.LazyListMeasureResult; it never scrolls without a remeasure.
package androidx.compose.foundation.lazy;

public final class LazyListMeasureResult implements LazyListLayoutInfo {
    public LazyListMeasureResult copyWithScrollDeltaWithoutRemeasure(int delta, boolean updateAnimations) {
        return null;
    }
}
