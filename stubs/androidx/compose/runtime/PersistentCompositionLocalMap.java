// Stands for androidx.compose.runtime.PersistentCompositionLocalMap (only handed to the node setter).
package androidx.compose.runtime;

public interface PersistentCompositionLocalMap {
}
