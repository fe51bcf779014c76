// Stands for androidx.compose.runtime.internal.StabilityInferred (marker annotation).
package androidx.compose.runtime.internal;

public @interface StabilityInferred {
    int parameters();
}
