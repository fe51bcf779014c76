// Stands for androidx.compose.runtime.snapshots.StateObject.
package androidx.compose.runtime.snapshots;

public interface StateObject {
}
