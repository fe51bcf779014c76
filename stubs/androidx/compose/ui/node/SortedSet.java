// Stands for androidx.compose.ui.node.SortedSet: a TreeSet with a comparator.
package androidx.compose.ui.node;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedSet<E> extends TreeSet<E> {
    public SortedSet(Comparator<? super E> comparator) {
        super(comparator);
    }
}
