// Stands for androidx.compose.foundation.layout.RowMeasurePolicy (marks a node as a Row).
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy implements MeasurePolicy {
}
