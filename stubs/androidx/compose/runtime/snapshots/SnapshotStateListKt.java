// Stands for androidx.compose.runtime.snapshots.SnapshotStateListKt: the readable record holds a copy of the list.
package androidx.compose.runtime.snapshots;

public final class SnapshotStateListKt {
    public static SnapshotStateList.StateListStateRecord getReadable(SnapshotStateList list) {
        return new SnapshotStateList.StateListStateRecord(new SnapshotStateList.Copy(list));
    }
}
