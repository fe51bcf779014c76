// Stands for androidx.compose.foundation.lazy.LazyListMeasureResult (as a type only).
package androidx.compose.foundation.lazy;

public final class LazyListMeasureResult {
}
