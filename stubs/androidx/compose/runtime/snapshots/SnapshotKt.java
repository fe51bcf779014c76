// Stands for androidx.compose.runtime.snapshots.SnapshotKt: without snapshots the readable record is the record itself.
package androidx.compose.runtime.snapshots;

public final class SnapshotKt {
    public static StateRecord readable(StateRecord record, StateObject state) {
        return record;
    }
}
