// Stands for androidx.compose.ui.layout.MeasurePolicy (the stand-in only tells Box, Row and Column apart).
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
