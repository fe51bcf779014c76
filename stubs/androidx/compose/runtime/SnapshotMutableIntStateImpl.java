// Stands for androidx.compose.runtime.SnapshotMutableIntStateImpl: an int; a write of another value recomposes.
package androidx.compose.runtime;

public class SnapshotMutableIntStateImpl {
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            Recomposer.invalidate();
        }
    }
}
