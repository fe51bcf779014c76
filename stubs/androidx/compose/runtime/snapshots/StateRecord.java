// Stands for androidx.compose.runtime.snapshots.StateRecord.
package androidx.compose.runtime.snapshots;

public abstract class StateRecord {
}
