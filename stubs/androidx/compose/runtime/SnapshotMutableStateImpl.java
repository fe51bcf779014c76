// Stands for androidx.compose.runtime.SnapshotMutableStateImpl: a plain value; a write of another value recomposes.
package androidx.compose.runtime;

import java.util.Objects;

/**
 * No snapshots: every reader sees a write at once, unlike the library.
 */
public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
