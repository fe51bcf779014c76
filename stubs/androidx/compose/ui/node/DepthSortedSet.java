// Stands for androidx.compose.ui.node.DepthSortedSet: layout nodes to measure, in depth order.
package androidx.compose.ui.node;

import java.util.Comparator;

public final class DepthSortedSet {
    public final SortedSet<LayoutNode> set = new SortedSet<>(Comparator.comparingInt(System::identityHashCode));

    public DepthSortedSet(boolean extraAssertions) {
    }

    public void add(LayoutNode node) {
        set.add(node);
    }
}
