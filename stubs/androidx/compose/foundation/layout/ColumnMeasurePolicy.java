// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy (marks a node as a Column).
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy implements MeasurePolicy {
}
