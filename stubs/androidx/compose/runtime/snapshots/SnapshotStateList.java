// Stands for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes recompose.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess, StateObject {
    /**
     * This is a plain ArrayList, not snapshot records, so a write is seen by every reader at once;
     * the library list isolates a write within its snapshot.
     */
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        Recomposer.invalidate();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        Recomposer.invalidate();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        Recomposer.invalidate();
        return old;
    }

    public static final class StateListStateRecord extends StateRecord {
        public final PersistentList list;

        StateListStateRecord(PersistentList list) {
            this.list = list;
        }
    }

    static final class Copy<T> extends ArrayList<T> implements PersistentList<T> {
        Copy(SnapshotStateList<T> from) {
            super(from.items);
        }
    }
}
