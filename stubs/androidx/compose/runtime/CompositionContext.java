// Stands for androidx.compose.runtime.CompositionContext.
package androidx.compose.runtime;

public abstract class CompositionContext {
}
