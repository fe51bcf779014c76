// Stands for androidx.compose.runtime.saveable.Saver (only restore is called).
package androidx.compose.runtime.saveable;

public interface Saver<Original, Saveable> {
    Original restore(Saveable value);
}
