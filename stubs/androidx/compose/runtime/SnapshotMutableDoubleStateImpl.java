// Stands for androidx.compose.runtime.SnapshotMutableDoubleStateImpl: a double in a record; a write of another value recomposes.
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Unlike the library, the value lives in one record written in place, with no snapshot copies, so
 * every reader sees a write at once.
 */
public class SnapshotMutableDoubleStateImpl implements StateObject {
    public final DoubleStateStateRecord next;

    public SnapshotMutableDoubleStateImpl(double value) {
        next = new DoubleStateStateRecord(value);
    }

    public double getDoubleValue() {
        return next.value;
    }

    public void setDoubleValue(double value) {
        if (next.value != value) {
            next.value = value;
            Recomposer.invalidate();
        }
    }

    public static final class DoubleStateStateRecord extends StateRecord {
        public volatile double value;

        public DoubleStateStateRecord(double value) {
            this.value = value;
        }
    }
}
