// Stands for androidx.compose.ui.node.Invalidation: which pass a layout node needs again.
package androidx.compose.ui.node;

public enum Invalidation {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
