// Stands for androidx.compose.runtime.Stable (marker annotation).
package androidx.compose.runtime;

public @interface Stable {
}
